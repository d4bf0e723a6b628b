/*
 * Another holder of the same method patterns around a private mixKey. Each instance method XORs
 * mixKey with a constant, then returns a fresh Date, prints a clock-comparison message, throws a
 * RuntimeException wrapping a checked Exception, or spins an empty loop. Static print methods
 * share nothing with instances. Repeated constants mean some pairs of calls leave mixKey
 * unchanged.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockTickProbe {
	/**
	 * Starts at 0 and changes only through XOR. For example, fetchDateOrigin then checkClockLeap
	 * gives 0x33 ^ 0x50 = 0x63.
	 */
	private int mixKey;
	
	
	/**
	 * Returns the current wall-clock time as a new Date each call.
	 */
	Date fetchDateOrigin() {
		mixKey ^= 0x33;
		return new Date();
	}

	  void checkClockLeap() {
		mixKey ^= 0x50;
			// Baseline for the comparison. Every condition below calls currentTimeMillis again
			// rather than reusing a single second reading.
			long l1 = System.currentTimeMillis();
			
			// Reached only if the system clock is adjusted backwards between reads, since
			// currentTimeMillis follows wall-clock time.
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	  void checkClockJump() {
		mixKey ^= 0x3b;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	 Date fetchDateSeed() {
		mixKey ^= 0x3a;
		return new Date();
	}

	  void checkClockSlew() {
		mixKey ^= 0x5e;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	  void checkClockBias() {
		mixKey ^= 0x16;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	   Date fetchDateAnchor() {
		mixKey ^= 0x53;
		return new Date();
	}

	   /**
	    * Always throws the RuntimeException, with the original Exception kept as its cause. mixKey
	    * is toggled with 0x03 first, so that change survives the throw.
	    */
	   void throwWrappedGap() {
		mixKey ^= 0x03;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	   void checkClockOffset() {
		mixKey ^= 0x1b;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	  Date fetchDateBeacon() {
		mixKey ^= 0x34;
		return new Date();
	}

	  void checkClockNudge() {
		mixKey ^= 0x4f;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	
	
	/**
	 * Neither this nor the other static print methods read args, so any value, null included, is
	 * accepted.
	 */
	public static void printPrelude(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printClosing(String[] args) {
		System.out.println("Hello");
	}
	
	Date fetchDateSample() {
		mixKey ^= 0x5c;
		return new Date();
	}

	 public static void printPreamble(String[] args) {
		System.out.println("Hello");
	}

	 public static void printEpilogue(String[] args) {
		System.out.println("Hello");
	}

	 /**
	  * throwWrappedRupture also uses 0x3f, so a call of each restores mixKey.
	  */
	 void checkClockRange() {
		mixKey ^= 0x3f;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}


	  /**
	   * checkClockSlew, fetchDateCheckpoint and this method all use 0x5e. Calling all three once
	   * leaves a net 0x5e, since three toggles of the same value do not cancel.
	   */
	  Date fetchDateMark() {
		mixKey ^= 0x5e;
		return new Date();
	}

	  public static void printNotes(String[] args) {
		System.out.println("Hello");
	}

	  Date fetchDateToken() {
		mixKey ^= 0x08;
		return new Date();
	}

	  Date fetchDateStub() {
		mixKey ^= 0x4a;
		return new Date();
	}
	  
	 public static void printAnnounce(String[] args) {
		System.out.println("Hello");
	}

	  public static void printCopyright(String[] args) {
		System.out.println("Hello");
	}

	  Date fetchDatePoint() {
		mixKey ^= 0x15;
		return new Date();
	}

	  Date fetchDateEcho() {
		mixKey ^= 0x2f;
		return new Date();
	}

	 /**
	  * Callers must expect an unchecked RuntimeException every time, never a normal return.
	  */
	 void throwWrappedFlaw() {
		mixKey ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}
	
	 Date fetchDateSlot() {
		mixKey ^= 0x5b;
		return new Date();
	}

	 void throwWrappedFracture() {
		mixKey ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	 void throwWrappedRupture() {
		mixKey ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	  Date fetchDateStage() {
		mixKey ^= 0x51;
		return new Date();
	}

	   public static void printSignature(String[] args) {
		System.out.println("Hello");
	}

	  Date fetchDateCheckpoint() {
		mixKey ^= 0x5e;
		return new Date();
	}

	  /**
	   * Uses the same three-reading comparison as the other checkClock methods. Example: l1 = 500,
	   * then reads of 500 and 500 print "Time stood still!".
	   */
	  void checkClockPhase() {
		mixKey ^= 0x28;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	  void throwWrappedCollapse() {
		mixKey ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	 Date fetchDateTrail() {
		mixKey ^= 0x26;
		return new Date();
	}

	  void throwWrappedWreck() {
		mixKey ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
		
	}
	
/**
 * The empty ten-step loop leaves no trace. The only effect is XOR with 0x63, which equals the 0x33
 * ^ 0x50 result shown for fetchDateOrigin and checkClockLeap.
 */
void spinLoopJ() {
	mixKey ^= 0x63;
	for (int i = 0; i < 10; i++) {
	}
}

void spinLoopK() {
	mixKey ^= 0x38;
	for (int i = 0; i < 10; i++) {
	}
}

void spinLoopL() {
	mixKey ^= 0x14;
	for (int i = 0; i < 10; i++) {
	}
}

/**
 * Like the other spin loops, this completes at once and returns nothing.
 */
void spinLoopM() {
	mixKey ^= 0x19;
	for (int i = 0; i < 10; i++) {
	}
}

}
