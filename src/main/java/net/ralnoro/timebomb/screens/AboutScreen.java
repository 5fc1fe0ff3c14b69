/*
 * Shows a static credits page. The constructor reads the window size from Options, builds a camera
 * centred on that area, a sprite batch and a shape renderer, hands itself to an AboutInput, and
 * then creates the text and icon objects. Each frame, render runs update, clears the screen to
 * black, and draws the background, texts and icons in one batch pass. unlockMeetAchievement passes
 * a fixed achievement id to Main.actionResolver. dispose frees the batch and the renderer.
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

import net.ralnoro.timebomb.controllers.AboutInput;
import net.ralnoro.timebomb.interfaces.ScoreResolver;
import net.ralnoro.timebomb.objects.GameObject;
import net.ralnoro.timebomb.objects.TextObject;
import net.ralnoro.timebomb.objects.UiObject;
import net.ralnoro.timebomb.system.AssetsSprites;
import net.ralnoro.timebomb.system.Main;
import net.ralnoro.timebomb.system.Options;

public class AboutScreen implements Screen{
	public Game game;
	public LevelScreen level;
	/**
	 * Static, so the camera and WIDTH/HEIGHT are shared by every AboutScreen and overwritten each
	 * time one is built.
	 */
	public static OrthographicCamera cam;
	public SpriteBatch batch;
	public Vector3 touchPoint;
	public ShapeRenderer renderer;
	public static int WIDTH,HEIGHT;

	public AboutInput input;
	
	public GameObject uiBack,uiLinkedinRephus,uiEmailRephus,uiFacebookRephus,uiTwitterRephus,uiGPlusRephus;
	
	public GameObject textGameDeveloped,textJavier,textLudumDare;
	

	public AboutScreen (Game callback_game){
		game =callback_game;


		
		WIDTH= Options.width.getInt();
		HEIGHT = Options.height.getInt();

		cam = new OrthographicCamera(WIDTH, HEIGHT);
		// Centring the camera at half the size puts (0,0) at the bottom-left corner, so object
		// coordinates below are pixels from that corner; with HEIGHT 800 the icon row sits at y
		// 680.
		cam.position.set(WIDTH / 2, HEIGHT /2 , 0);
		batch = new SpriteBatch();
		renderer = new ShapeRenderer();
		
		
		input = new AboutInput(this);
		
		initObjects();
	}
	
	public void initObjects(){
		uiBack = new UiObject(AssetsSprites.back,10,10,64,64);
		// The five contact icons share y HEIGHT-120 and start at x 260, stepping 40 pixels apart,
		// which leaves 8 pixels between 32-pixel icons.
		uiLinkedinRephus = new UiObject(AssetsSprites.linkedin,260,HEIGHT-120,32,32);
		uiEmailRephus = new UiObject(AssetsSprites.email,300,HEIGHT-120,32,32);
		uiFacebookRephus = new UiObject(AssetsSprites.facebook,340,HEIGHT-120,32,32);
		uiTwitterRephus = new UiObject(AssetsSprites.twitter,380,HEIGHT-120,32,32);
		uiGPlusRephus = new UiObject(AssetsSprites.gplus,420,HEIGHT-120,32,32);

		textGameDeveloped = new TextObject("A game developed by",AssetsSprites.font,WIDTH/2,HEIGHT-50,1,1,Color.WHITE);
		textJavier = new TextObject("Sam Porter",AssetsSprites.font,10,HEIGHT-100,0,1,Color.WHITE);

		textLudumDare = new TextObject("For LudumDare 27",AssetsSprites.font,WIDTH/2,HEIGHT-150,1,1,Color.BLUE);

	}
	//Main loop
	public void render (float delta){
		update (delta);
		Gdx.gl.glClearColor(0,0f,0,1);
		// The clear runs after update and before draw, so each frame starts from black before the
		// background sprite is painted.
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		draw(delta);
	}
	//Draw elements
	public void draw(float deltaTime){

		cam.update();

		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		// The background goes first in the same batch so the texts and icons drawn after it appear
		// on top.
		AssetsSprites.background.draw(batch);
		drawMenu();
		batch.end();

		Gdx.gl.glEnable(GL10.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		renderer.setProjectionMatrix(cam.combined);

	}
	public void drawMenu(){
		
		textGameDeveloped.draw(batch);
		textJavier.draw(batch);
		textLudumDare.draw(batch);


		uiBack.draw(batch);
		uiLinkedinRephus.draw(batch);
		uiEmailRephus.draw(batch);
		uiFacebookRephus.draw(batch);
		uiTwitterRephus.draw(batch);
		uiGPlusRephus.draw(batch);

	}
	public void update(float deltaTime){
		
	}
	public void unlockMeetAchievement(){
		// Resolves the MEET_THE_CREATOR id through actionResolver and unlocks it in one call
		// chain.
		Main.actionResolver.unlockAchievement(Main.actionResolver.getAchievementId(ScoreResolver.Achievements.MEET_THE_CREATOR));
	}

	//Interface
	@Override	
	public void dispose() {
		Gdx.app.debug(getClass().getName(),"dispose");
		// Only the batch and renderer belong to this screen; the AssetsSprites resources are
		// static and are also drawn by the other screens.
		batch.dispose();
		renderer.dispose();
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
