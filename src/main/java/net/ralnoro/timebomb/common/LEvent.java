/*
 * Holds the active effects: updateEvents advances live ones and removes dead ones, while
 * drawEvents draws only live ones.
 */
package net.ralnoro.timebomb.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LEvent {

	private List<Event> lEvent;

	public LEvent() {
		lEvent = new ArrayList<Event>();
	}
	
	public void addEvent(Event e){
		lEvent.add(e);
	}

	public void drawEvents(SpriteBatch batch){
		Iterator<Event> iterador = lEvent.iterator();
		while (iterador.hasNext()) {
			Event e = iterador.next();
			if (e.isAlive()){
				e.draw(batch);
			}
		}
	}
	
	public void updateEvents(){
		Iterator<Event> iterador = lEvent.iterator();
		while (iterador.hasNext()) {
			Event e = iterador.next();
			if (e.isAlive()){
				e.update();
			} else {
				// Removing through the iterator avoids a ConcurrentModificationException; an event
				// that dies during its update stays in the list until the next pass.
				iterador.remove();
			}
		}
	}
}
