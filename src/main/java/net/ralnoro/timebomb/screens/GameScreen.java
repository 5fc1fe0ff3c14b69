/*
 * Runs a play session in one of two modes chosen by the constructor argument. In TEN_SECONDS, the
 * screen advances through numbered levels each time the LevelScreen reports that a level has
 * ended. In CONTINUOUS, it starts one-level waves on a timer that shortens as survival time grows.
 * Each frame, the LevelScreen renders first, then update advances the mode logic and checks for
 * the player's death, then draw overlays the back icon, the level or time text and the game-over
 * label. The first frame that finds the player dead plays the death music and opens a name prompt
 * whose ScoreTextInput carries the level reached or the seconds survived.
 */
package net.ralnoro.timebomb.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.timebomb.controllers.GameInput;
import net.ralnoro.timebomb.controllers.ScoreTextInput;
import net.ralnoro.timebomb.objects.TextObject;
import net.ralnoro.timebomb.system.AssetsSounds;
import net.ralnoro.timebomb.system.AssetsSprites;
import net.ralnoro.timebomb.system.Options;

public class GameScreen implements Screen{

	
	public static Game game;
	public LevelScreen level;
	public OrthographicCamera cam;
	public SpriteBatch batch;
	public Vector3 touchPoint;
	public ShapeRenderer renderer;
	public static int WIDTH,HEIGHT;
	public static int score = 0; 
	/**
	 * Captured when the screen is constructed; continuous mode measures survival time from this
	 * moment.
	 */
	public long startTime = System.currentTimeMillis();
	/**
	 * Guards gameEnd so the score prompt opens once, even though the player stays dead on every
	 * later frame.
	 */
	public boolean gameEnded = false;
	
	/**
	 * Static, and the constructor never resets it, so its value carries over into a new
	 * GameScreen.
	 */
	public static int nLevel = 0;
	public long lifeTime;
	public final static int TEN_SECONDS = 0;
	public final static int CONTINUOUS = 1;
	public int gameMode;
	/**
	 * Zero makes the first continuous-mode check fire on the first frame, because the current time
	 * minus 0 exceeds any bombFrequency.
	 */
	public long lastBombCreated = 0;
	/**
	 * Milliseconds between continuous-mode waves, recomputed each frame from lifeTime.
	 */
	public long bombFrequency = 5000;
	
	public GameInput input;
	
	/**
	 * Same position and size as the back icon that drawGUI paints.
	 */
	public Rectangle rBack = new Rectangle(10,10,64,64);
	
	public TextObject textLevel;
	public TextObject textGameOver;
	
	public GameScreen (Game callback_game,int mode){
		game =callback_game;

		WIDTH= Options.width.getInt();
		HEIGHT = Options.height.getInt();

		cam = new OrthographicCamera(WIDTH, HEIGHT);
		cam.position.set(WIDTH / 2, HEIGHT /2 , 0);
		// Blending is enabled once here, before any drawing, rather than on every frame.
		Gdx.gl.glEnable(GL10.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		batch = new SpriteBatch();
		renderer = new ShapeRenderer();

		level = new LevelScreen();
		input = new GameInput(this);
		gameMode = mode;
		level.player.rendered = true;
		
		AssetsSounds.playMusic(AssetsSounds.game);
		initObjects();

	}
	public void initObjects(){
		textLevel = new TextObject("Level "+nLevel,AssetsSprites.font,10,HEIGHT-10);
		textGameOver = new TextObject("GAME OVER ",AssetsSprites.font,WIDTH/2,HEIGHT/2,1,2,Color.RED);
	}
	//Main loop
	public void render (float delta){
		// The level draws before this screen's batch pass, so the GUI and game-over text land on
		// top of it.
		level.render(delta);
		update (delta);
		draw(delta);
	}
	//Draw elements
	public void draw(float deltaTime){

		cam.update();
		
		batch.setProjectionMatrix(cam.combined);
        batch.begin();
        
		if(Options.gui.getBoolean()){ drawGUI(); }
		if(isGameEnded()){ drawEnd(); }
		
		 batch.end();
		renderer.setProjectionMatrix(cam.combined);

	}
	public void drawGUI(){
		batch.draw(AssetsSprites.back,10,10,64,64);
		if(gameMode == TEN_SECONDS){ textLevel.draw(batch); }
		if(gameMode == CONTINUOUS){
			// Rebuilt every frame from lifeTime, which holds whole seconds.
			TextObject.draw(batch,"Time "+lifeTime+" s",AssetsSprites.font,10,HEIGHT-10,0,1,Color.WHITE); 
		}
	}
	public void drawEnd(){
		textGameOver.draw(batch);
	}
	public void update(float deltaTime){
		if(gameMode == TEN_SECONDS && level.isLevelEnded()){
			nextLevel();
		}
		if(gameMode == CONTINUOUS){
			nextContinuousLevel();
		}
		// isGameEnded stays true once the player is dead, so the flag check is what limits gameEnd
		// to a single call.
		if(isGameEnded() && gameEnded == false){
			gameEnd();
		}
	}
	
	public void gameEnd(){
		gameEnded = true;
		AssetsSounds.playMusic(AssetsSounds.dead);
		ScoreTextInput listener = null;
		// Each mode reports a different score: the level number in TEN_SECONDS and the whole
		// seconds survived in CONTINUOUS; a gameMode matching neither leaves listener null.
		if(gameMode == TEN_SECONDS){ listener = new ScoreTextInput(System.currentTimeMillis(),nLevel,TEN_SECONDS); }
		if(gameMode == CONTINUOUS){ listener = new ScoreTextInput(System.currentTimeMillis(),(int) lifeTime,CONTINUOUS); }
		Gdx.input.getTextInput(listener,"Submit score","Your name");
	}
	
	//Mode 1: continuous bombs
	public void nextContinuousLevel(){
		// Once the player dies lifeTime stops updating, so the shown time and the reported score
		// freeze; integer division drops partial seconds, e.g. 12999 ms gives 12.
		if(isGameEnded() == false){ lifeTime = (System.currentTimeMillis() - startTime) / 1000; }
		// Starts a wave with argument 1 once more than bombFrequency ms have passed since the last
		// one, e.g. 5001 ms after it while the interval is 5000.
		if(System.currentTimeMillis() - lastBombCreated > bombFrequency){
			lastBombCreated = System.currentTimeMillis();
			level.startLevel(1);
		}
		// Shortens the interval by survival time, e.g. lifeTime 45 falls in the under-60 band and
		// gives 2000 ms; from 240 seconds on no branch matches and 500 stays.
		if(lifeTime < 10){ bombFrequency = 5000; }else
		if(lifeTime < 20){ bombFrequency = 4000; }else
		if(lifeTime < 30){ bombFrequency = 3000; }else
		if(lifeTime < 60){ bombFrequency = 2000; }else
		if(lifeTime < 90){ bombFrequency = 1500; }else
		if(lifeTime < 120){ bombFrequency = 1000; }else
		if(lifeTime < 240){ bombFrequency = 500; }
	}
	//Mode 0: successive levels
	public void nextLevel(){
		if(level.isLevelEnded()){
			// After death, nLevel and its label stay fixed, but a finished level is still
			// restarted with the same number.
			if(isGameEnded() == false){ 
				nLevel ++;
				textLevel.text = "Level "+nLevel;
			}
			level.startLevel(nLevel);
		}
	}
	public boolean isGameEnded(){
		return level.player.isDead();
	}
	
	//Interface
	@Override	
	public void dispose() {
		Gdx.app.debug(getClass().getName(),"dispose");
		batch.dispose();
		renderer.dispose();
		// The LevelScreen is created by this screen, so it is disposed here along with the batch
		// and renderer.
		level.dispose();
	}
	@Override
	public void resize(int width, int height) {
		Gdx.app.debug(getClass().getName(),"resize");
	}
	@Override
	public void pause() {
		Gdx.app.debug(getClass().getName(),"pause");
	}
	@Override
	public void resume() {
		Gdx.app.debug(getClass().getName(),"resume");
	}

	@Override
	public void show() {
		Gdx.app.debug(getClass().getName(),"show");
	}
	@Override
	public void hide() {
		Gdx.app.debug(getClass().getName(),"hide");
	}

}
