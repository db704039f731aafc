/*
 * Remembers when each player name last spoke and how many milliseconds of the interval remain. The
 * concurrent map lets calls from the async chat thread run alongside the main thread.
 */
package me.valnolor.Listeners.Cooldownpack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Cooldowns {

	private final boolean checkCommands;
	private final long interval; //Milliseconds
	private final Map<String, Long> lastSpoke = new ConcurrentHashMap<>();

	public Cooldowns(boolean checkCommands, long interval) {
		this.checkCommands = checkCommands;
		this.interval = interval;
	}

	public boolean isCheckCommands() {
		return checkCommands;
	}

	public long getRemaining(String player) { //Milliseconds the player must still wait, 0 when it may speak
		Long last = lastSpoke.get(player);
		// With last at 10000 and an interval of 3000, a call at 11500 gives 1500, and from 13000
		// on max clamps the result to 0.
		return last == null ? 0 : Math.max(0, last + interval - System.currentTimeMillis());
	}

	public void setLastSpoke(String player) {
		lastSpoke.put(player, System.currentTimeMillis());
	}
}
