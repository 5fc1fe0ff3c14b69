/*
 * Shows the title menu over a LevelScreen that keeps running behind it; update restarts that level
 * with argument 10 whenever it ends, so the backdrop never stops. The constructor sizes the camera
 * from Options, enables alpha blending, starts the menu music, hands itself to MainInput, and
 * builds the menu labels and sign-in icons. drawMenu draws every label, then chooses icons from
 * Main.actionResolver's state: none when it is disabled, the login icon when signed out, and the
 * logout, achievements and leaderboards icons when signed in.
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
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.timebomb.controllers.MainInput;
import net.ralnoro.timebomb.objects.GameObject;
import net.ralnoro.timebomb.objects.TextObject;
import net.ralnoro.timebomb.objects.UiObject;
import net.ralnoro.timebomb.system.AssetsSounds;
import net.ralnoro.timebomb.system.AssetsSprites;
import net.ralnoro.timebomb.system.Main;
import net.ralnoro.timebomb.system.Options;

public class MainScreen implements Screen{
	public Game game;
	public LevelScreen level;
	/**
	 * Static, so it is shared with any other MainScreen instance and replaced by the latest
	 * constructor.
	 */
	public static OrthographicCamera cam;
	public SpriteBatch batch;
	public Vector3 touchPoint;
	public ShapeRenderer renderer;

	public MainInput input;
	
	public static int WIDTH,HEIGHT;

	public GameObject uiGPSLogin,uiGPSLogout,uiAchievements,uiLeaderboards;
	
	public GameObject textGameTitle,textPlay,textContinuous,textOptions,textAbout,textScoreboard;

	
	public MainScreen (Game callback_game){
		game =callback_game;

		WIDTH= Options.width.getInt();
		HEIGHT = Options.height.getInt();

		cam = new OrthographicCamera(WIDTH, HEIGHT);
		cam.position.set(WIDTH / 2, HEIGHT /2 , 0);
		Gdx.gl.glEnable(GL10.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		batch = new SpriteBatch();
		renderer = new ShapeRenderer();

		level = new LevelScreen();
		input = new MainInput(this);
		AssetsSounds.playMusic(AssetsSounds.main);
		initObjects();
		

	}

	public void initObjects(){
		// The login and logout icons share the spot (200,10) and differ only in colour; drawMenu
		// shows at most one of them.
		uiGPSLogin = new UiObject(AssetsSprites.play.get("white"),200,10,64,64);
		uiGPSLogout = new UiObject(AssetsSprites.play.get("green"),200,10,64,64);
		uiAchievements = new UiObject(AssetsSprites.achievements.get("green"),300,10,64,64);
		uiLeaderboards = new UiObject(AssetsSprites.leaderboards.get("green"),400,10,64,64);

		textGameTitle = new TextObject("Time bomb",AssetsSprites.font,WIDTH/2+5,HEIGHT-20,1,3,Color.WHITE);
		// Label y values are fixed pixels, not derived from HEIGHT, running 650, 500, 350, 250 and
		// 150 from top to bottom; the leading spaces shift the second line of each two-line label.
		textPlay = new TextObject("10 seconds\n      wave",AssetsSprites.font,WIDTH/2,650,1,2,Color.WHITE);
		textContinuous = new TextObject("Continuous\n      mode",AssetsSprites.font,WIDTH/2,500,1,2,Color.WHITE);
		textOptions = new TextObject("Options",AssetsSprites.font,WIDTH/2,250,1,2,Color.WHITE);
		textAbout = new TextObject("About",AssetsSprites.font,WIDTH/2,150,1,2,Color.WHITE);
		textScoreboard = new TextObject("Scoreboard",AssetsSprites.font,WIDTH/2,350,1,2,Color.WHITE);
		
	}
	//Main loop
	public void render (float delta){
		// The level renders before the batch pass, so the menu is drawn over it.
		level.render(delta);
		update (delta);
		draw(delta);
	}
	//Draw elements
	public void draw(float deltaTime){

		cam.update();
		
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		drawMenu();
	    batch.end();
		
		renderer.setProjectionMatrix(cam.combined);

	}
	public void drawMenu(){
		textGameTitle.draw(batch);
		textPlay.draw(batch);
		textContinuous.draw(batch);
		textAbout.draw(batch);
		textOptions.draw(batch);
		textScoreboard.draw(batch);
	
		if(Main.actionResolver.isEnabled()){
			if(Main.actionResolver.isSigned()){
				uiGPSLogout.draw(batch);
				uiAchievements.draw(batch);
				uiLeaderboards.draw(batch);
			}else{
				uiGPSLogin.draw(batch);
			}
		}
	}
	public void update(float deltaTime){
		// Checked right after level.render, so a level that ends is restarted within the same
		// frame.
		if(level.isLevelEnded()){
			level.startLevel(10);
		}
	}

	//Interface
	@Override	
	public void dispose() {
		Gdx.app.debug(getClass().getName(),"dispose");
		batch.dispose();
		renderer.dispose();
		// The background LevelScreen is owned by this screen and is released with the batch and
		// renderer.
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
