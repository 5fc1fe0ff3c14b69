/*
 * Platform bridge to an online leaderboard and achievement service, covering sign-in state, score
 * submission, achievement unlocks and increments, and the built-in score and achievement screens.
 */
package net.ralnoro.timebomb.interfaces;

public interface ScoreResolver {
    
    public void log();

    public boolean isEnabled();

    public void submitScore(String leaderboardId, long score);

    public void unlockAchievement(String achievementId);
    
    public void incrAchievement(String achievementId, int steps);

    public boolean isSigned();
    public void signIn();
    public void signOut();

    /**
     * Game-side achievement keys; getAchievementId turns each one into the service's string id.
     */
    public static enum Achievements {
    	FINISH_ARCADE,
    	ROCK_MASTER,
    	NO_SIN_THROW_FIRST_STONE,
    	FINISH_UNSURVIVAL,
    	FINISH_TIME_ATTACK,
    	LOOK_MA_NO_ASTEROIDS,
    	I_WILL_SURVIVE,
    	SURVIVAL_HORROR,
    	ASTEROIDS_ADDICT,
    	ROCK_N_ROLL,
    	LAST_ROCK_STANDING,
    	ON_PURPOSE,
    	GO_THROUGH_TUTORIAL_FIRST,
    	READY_TO_ROCK,
    	MINUTE_ATTACK,
    	HALF_MINUTE_VILLAIN,
    	BEAM_ME_UP,
    	MORE_LIFES_THAN_A_CAT,
    	MEET_THE_CREATOR
    }
    public String getAchievementId(Achievements a);
    
    public void scoreBoardScreen();
    public void achievementScreen();

    public String getScoreboardArcade();

    public String getScoreboardTimeAttack();

    public String getScoreboardUnsurvival();
}
