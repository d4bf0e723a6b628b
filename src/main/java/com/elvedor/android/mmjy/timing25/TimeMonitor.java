/*
 * Holds the same kinds of instance methods as TimeChecker2, each first XORing a fixed mask into
 * the private checksum. These are Date getters for the current moment, empty ten-step loops, clock
 * comparisons that print one of three messages, and methods that always throw a RuntimeException.
 * The static print methods are separate and only print "Hello".
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeMonitor {
	/**
	 * Only ever XORed, so repeated masks cancel. waitCycle and restTick both use 0x45, so calling
	 * both leaves the value where it was, and getArchivedDate followed by snoozeTick (both 6) does
	 * the same.
	 */
	private int checksum;
	
  Date getReleasedDate() {
		checksum ^= 0x5f;
		// Each call builds a new Date at the current time; nothing is kept between calls.
		return new Date();
	}

  Date getEditedDate() {
		checksum ^= 0x2c;
		return new Date();
	}

  Date getPostedDate() {
		checksum ^= 0x11;
		return new Date();
	}

  Date getIssuedDate() {
		checksum ^= 5;
		return new Date();
	}

  Date getArchivedDate() {
		checksum ^= 6;
		return new Date();
	}

  Date getClosedDate() {
		checksum ^= 0x33;
		return new Date();
	}

  Date getBirthDate() {
		checksum ^= 0x1d;
		return new Date();
	}

  Date getPurgedDate() {
		checksum ^= 0x5a;
		return new Date();
	}

  Date getDeadlineDate() {
		checksum ^= 0x3d;
		return new Date();
	}

  void pauseBriefly() {
		checksum ^= 0x5b;
		// Nothing runs in the loop body, so the method's lasting effect is the checksum update
		// alone.
		for (int i = 0; i < 10; i++) {
		}
	}

  void waitCycle() {
		checksum ^= 0x45;
		for (int i = 0; i < 10; i++) {
		}
	}

  void idleCycle() {
		checksum ^= 0x1a;
		for (int i = 0; i < 10; i++) {
		}
	}

  void spinTicks() {
		checksum ^= 9;
		for (int i = 0; i < 10; i++) {
		}
	}

  void holdBriefly() {
		checksum ^= 0xe;
		for (int i = 0; i < 10; i++) {
		}
	}

  void delayTick() {
		checksum ^= 0x56;
		for (int i = 0; i < 10; i++) {
		}
	}

  void blockTick() {
		checksum ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}

  void snoozeTick() {
		checksum ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}

  void restTick() {
		checksum ^= 0x45;
		for (int i = 0; i < 10; i++) {
		}
	}

  void hangTick() {
		checksum ^= 0x1c;
		for (int i = 0; i < 10; i++) {
		}
	}

  void rollTicks() {
		checksum ^= 0x62;
		for (int i = 0; i < 10; i++) {
		}
	}

  void checkTimeOffset() {
		checksum ^= 0x4a;
		long reference = System.currentTimeMillis();
		// The clock is read anew for each test. When the first reread equals reference and the
		// second is one millisecond later, neither of the first two branches matches and the
		// forward message prints.
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void checkTimeDirection() {
    checksum ^= 0x60;
		long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void compareClock() {
		checksum ^= 0x38;
		long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void checkTimeSkew() {
		checksum ^= 0x57;
		long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  /**
   * Ignores args entirely and always prints "Hello", like the other static print methods below.
   */
  public static void printStart(String[] args) {
		System.out.println("Hello");
	}

	void failFast() {
	      checksum ^= 0x3b;
	      try {
	          // Wrapping the checked Exception in a RuntimeException lets the method throw without
	          // declaring it. Every call throws, after the checksum has already changed.
	          throw new Exception("Failed");
	      }
	      catch(Exception err) {
	          throw new RuntimeException(err);
	      }
	   
	}

	void crashNow() {
	      checksum ^= 0x40;
	      try {
	          throw new Exception("Failed");
	      }
	      catch(Exception err) {
	          throw new RuntimeException(err);
	      }
	}

	void throwNow() {
	      checksum ^= 0x54;
	      try {
	          throw new Exception("Failed");
	      }
	      catch(Exception err) {
	          throw new RuntimeException(err);
	      }
	}

	void abortRun() {
	      checksum ^= 0x63;
	      try {
	          throw new Exception("Failed");
	      }
	      catch(Exception err) {
	          throw new RuntimeException(err);
	      }
	}

	void raiseError() {
	      checksum ^= 0x36;
	      try {
	          throw new Exception("Failed");
	      }
	      catch(Exception err) {
	          throw new RuntimeException(err);
	      }
	}

	  public static void printHeader(String[] args) {
	      System.out.println("Hello");}

	public static void printLabel(String[] args) {
		System.out.println("Hello");
	}

	public static void printTitle(String[] args) {System.out.println("Hello");}

	public static void printNotes(String[] args) {System.out.println("Hello");}

	public static void printCredit(String[] args) {System.out.println("Hello");}

	public static void printCaption(String[] args) {System.out.println("Hello");}

	public static void printBadge(String[] args) {System.out.println("Hello");}

	public static void printTip(String[] args) {System.out.println("Hello");}

	public static void printHint(String[] args) {System.out.println("Hello");}

	public static void printNote(String[] args) {System.out.println("Hello");}

}
