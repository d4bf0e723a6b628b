/*
 * Same structure as the other probe classes, with a separate mixKey per instance. Every instance
 * method XORs mixKey with its own constant before acting. The actions are: a current-time Date, a
 * three-read clock comparison that prints one of three messages, an exception rethrown as a
 * RuntimeException, or a ten-step empty loop. The static print methods ignore their argument and
 * print a fixed line. Because XOR cancels in pairs, methods with the same constant undo each
 * other's effect on mixKey in any order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockSkewProbe {
	/**
	 * An int that only changes through XOR toggles. Its value after any sequence of calls is the
	 * XOR of every constant applied, starting from 0. The toggles are not atomic, so concurrent
	 * callers can lose updates.
	 */
	private int mixKey;
	  
	  /**
	   * checkClockShift also XORs 0x43, so calling both leaves mixKey unchanged. The net effect
	   * holds even though this method exits by throwing, because the toggle runs first.
	   */
	  void throwWrappedGlitch() {
		mixKey ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}
	
	void checkClockDrift() {
		mixKey ^= 0x59;
			// The baseline read; the two conditions below each take a fresh reading instead of
			// reusing one.
			long l1 = System.currentTimeMillis();
			
			// True only when the wall clock moves backwards between reads, for example after a
			// manual or network time correction.
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	
	  Date fetchDateNow() {
		mixKey ^= 0x01;
		return new Date();
	}
	
	  /**
	   * Each call allocates a new Date, so callers can modify the result without affecting later
	   * calls.
	   */
	  Date fetchDateTick() {
		mixKey ^= 0x1e;
		return new Date();
	}
	
	void checkClockShift() {
		mixKey ^= 0x43;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	
	 void checkClockWarp() {
		mixKey ^= 0x36;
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
	 * Static, so it runs without an instance and leaves every mixKey alone. The args array is
	 * never read.
	 */
	public static void printHeadline(String[] args) {
		System.out.println("Hello");
	}
	
	void checkClockSwing() {
		mixKey ^= 0x24;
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
	   * throwWrappedStumble uses the same 0x23, so a call of each cancels on mixKey. Either way
	   * the caller receives a RuntimeException whose getCause() is the Exception with message
	   * "Failed".
	   */
	  void throwWrappedDelay() {
		mixKey ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}
	
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Callers that catch the RuntimeException still see the 0x41 toggle applied, since nothing
	 * restores it on the exception path.
	 */
	void throwWrappedHiccup() {
		mixKey ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
}
	
	  void throwWrappedJolt() {
		mixKey ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}
	
	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}
	
	
	  void throwWrappedMalfunction() {
		mixKey ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}
	
	void checkClockLapse() {
		mixKey ^= 0x50;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	
	  void throwWrappedLag() {
		mixKey ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}

	
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}
	

	  Date fetchDateLatest() {
		mixKey ^= 0x0f;
		return new Date();
	}
	
	/**
	 * Example: mixKey 0x43 after throwWrappedGlitch becomes 0x43 ^ 0x06 = 0x45 here.
	 */
	void checkClockRun() {
		mixKey ^= 0x06;
			long l1 = System.currentTimeMillis();
			
			// Each read can differ, so two runs on a steady clock may print either "stood still"
			// or "moving forward" depending on timing.
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	
	public static void printSignoff(String[] args) {
		System.out.println("Hello");
	}
	
	void checkClockRate() {
		mixKey ^= 0x0d;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	
	
	void checkClockPace() {
		mixKey ^= 0x18;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	
	public static void printAside(String[] args) {
		System.out.println("Hello");
	}

	
	  void throwWrappedSlip() {
		mixKey ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		
		}

	}
	    
		void throwWrappedStumble() {
			mixKey ^= 0x23;
			try {
				throw new Exception("Failed");
			} catch (Exception ex) {
				throw new RuntimeException(ex);
				
			}
			}
		
		public static void printTagline(String[] args) {
			System.out.println("Hello");
		}
		
		
		/**
		 * spinLoopG also uses 0x21, so the pair cancels on mixKey.
		 */
		Date fetchDateStamped() {
			mixKey ^= 0x21;
			return new Date();
		}
		
		/**
		 * throwWrappedJolt also XORs 0x0a, so the pair cancels.
		 */
		void checkClockBeat() {
			mixKey ^= 0x0a;
				long l1 = System.currentTimeMillis();
				
				if (System.currentTimeMillis() < l1) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == l1) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		
		public static void printFooter(String[] args) {
			System.out.println("Hello");
		}
		
		
		void checkClockMeasure() {
			mixKey ^= 0x3a;
				long l1 = System.currentTimeMillis();
				
				if (System.currentTimeMillis() < l1) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == l1) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		
		public static void printDisclaimer(String[] args) {
			System.out.println("Hello");
		}
		
		/**
		 * checkClockSwing also uses 0x24, so calling both restores mixKey.
		 */
		void spinLoopA() {
			mixKey ^= 0x24;
			for (int i = 0; i < 10; i++) {
			}
		}
		
		void spinLoopB() {
			mixKey ^= 0x57;
			for (int i = 0; i < 10; i++) {
			}
		}

		
		void spinLoopC() {
			mixKey ^= 0x02;
			for (int i = 0; i < 10; i++) {
			}
		}
		
		void spinLoopD() {
			mixKey ^= 0x45;
			for (int i = 0; i < 10; i++) {
			}
		}
		
		void spinLoopE() {
			mixKey ^= 0x4a;
			for (int i = 0; i < 10; i++) {
			}
		}
		
		void spinLoopF() {
			mixKey ^= 0x56;
			for (int i = 0; i < 10; i++) {
			}
		}
		
		void spinLoopG() {
			mixKey ^= 0x21;
			for (int i = 0; i < 10; i++) {
			}
		}
		
		void spinLoopH() {
			mixKey ^= 0x4e;
			for (int i = 0; i < 10; i++) {
			}
		}
		
		/**
		 * Ten iterations with no body, no return value and no side effect beyond the 0x1f toggle.
		 */
		void spinLoopI() {
			mixKey ^= 0x1f;
			for (int i = 0; i < 10; i++) {
			}
		}
	
}
