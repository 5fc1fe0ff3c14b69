package net.ralnoro.timebomb;

import com.badlogic.gdx.Gdx;

import java.util.Map;
import java.util.TreeMap;

import net.ralnoro.timebomb.interfaces.ScoreResolver;

/**
 * Stand-in for the online scores, achievements and sign-in service behind ScoreResolver, which is
 * not rebuilt here. It is always enabled, signs in and out in memory, keeps while signed in the
 * best score of each board and the achievements unlocked or advanced, and prints them with
 * Gdx.app.log in place of the service's own screens.
 */
public class LocalScoreResolver implements ScoreResolver {

	private static final String TAG = "LocalScoreResolver";

	boolean signed = false;
	final Map<String, Long> scores = new TreeMap<String, Long>();
	/** Steps of each achievement; an unlocked one is kept as UNLOCKED. */
	final Map<String, Integer> achievements = new TreeMap<String, Integer>();
	static final int UNLOCKED = -1;

	@Override
	public void log(){
		Gdx.app.log(TAG, "signed in: " + signed + ", scores: " + scores + ", achievements: " + achievements);
	}

	@Override
	public boolean isEnabled(){
		return true;
	}

	@Override
	public void submitScore(String leaderboardId, long score){
		Long best = scores.get(leaderboardId);
		if (signed && (best == null || score > best))
			scores.put(leaderboardId, score);
	}

	@Override
	public void unlockAchievement(String achievementId){
		if (signed)
			achievements.put(achievementId, UNLOCKED);
	}

	@Override
	public void incrAchievement(String achievementId, int steps){
		Integer done = achievements.get(achievementId);
		if (signed && (done == null || done != UNLOCKED))
			achievements.put(achievementId, (done == null ? 0 : done) + steps);
	}

	@Override
	public boolean isSigned(){
		return signed;
	}

	@Override
	public void signIn(){
		signed = true;
	}

	@Override
	public void signOut(){
		signed = false;
	}

	@Override
	public String getAchievementId(Achievements a){
		return a.name();
	}

	@Override
	public void scoreBoardScreen(){
		Gdx.app.log(TAG, "scoreboards: " + scores);
	}

	@Override
	public void achievementScreen(){
		Gdx.app.log(TAG, "achievements: " + achievements);
	}

	@Override
	public String getScoreboardArcade(){
		return "arcade";
	}

	@Override
	public String getScoreboardTimeAttack(){
		return "time_attack";
	}

	@Override
	public String getScoreboardUnsurvival(){
		return "unsurvival";
	}
}
