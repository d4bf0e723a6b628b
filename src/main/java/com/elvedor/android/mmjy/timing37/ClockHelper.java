/*
 * Groups small instance methods that each first flip bits of the private state counter with XOR
 * and then do one fixed task. The task is one of four: read the wall clock twice and print how the
 * readings compare, return a new Date for the current time, throw an unchecked exception, or run
 * an empty ten-step loop. No method reads state and none calls another, so they can run in any
 * order and share only that counter. The static greeting methods print "Hello" and touch no
 * instance state.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockHelper {

  /**
   * Starts at 0 as an int field default, and each instance method XORs in its own constant. The
   * value therefore depends only on which methods ran an odd number of times, not on their order.
   * Example: throwFailure (46) then verifyClockSkew (92) gives 46 ^ 92 = 114, and the reverse
   * order also gives 114.
   */
  private int state;

  /**
   * Always ends by throwing, but the XOR above runs first, so a caller that catches the exception
   * still sees state changed.
   */
  void throwFailure() {
    this.state ^= 46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception means the method needs no throws clause. Callers get a
      // RuntimeException whose getCause() is the Exception with message "Failed".
      throw new RuntimeException(e);
    }
  }

  void verifyClockSkew() {
    this.state ^= 92;
    long start4 = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, which can be set back, so this first branch
    // is reachable. The else-if reads the clock a third time. Example: start4 is 1000, the < test
    // reads 1000 and fails, the == test reads 1001 and fails, so the forward message prints.
    if(System.currentTimeMillis()<start4){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start4){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date holding the time of the call, so each caller owns a separate mutable
   * object; nothing is cached.
   */
  Date currentDate() {
    this.state ^= 89;
    Date date = new Date();
    return date;
  }

  void checkClockDirection() {
    this.state ^= 97;
    long start3 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start3){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start3){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void signalFailure() {
    this.state ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, so it cannot touch state; args is not read, so null is accepted.
   */
  public static void printGreeting(String[] args) {
    System.out.println ("Hello");
  }

  void abortWithError() {
    this.state ^= 41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseError() {
    this.state ^= 64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date nowDate() {
    this.state ^= 34;
    Date date = new Date();
    return date;
  }

  Date freshDate() {
    this.state ^= 53;
    Date date = new Date();
    return date;
  }

  void failFast() {
    this.state ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTicks() {
    this.state ^= 79;
    long start2 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start2){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start2){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date makeDate() {
    this.state ^= 86;
    Date date = new Date();
    return date;
  }

  public static void sayHello(String[] args) {
    System.out.println ("Hello");
  }

  void probeClockFlow() {
    this.state ^= 52;
    long start1 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start1){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start1){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate() {
    this.state ^= 56;
    Date date = new Date();
    return date;
  }

  void throwRuntimeError() {
    this.state ^= 32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowAsRuntime() {
    this.state ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Shares the constant 75 with inspectClockStability and countToTen, so any two of those calls
   * cancel each other's effect on state.
   */
  void probeClockSkew() {
    this.state ^= 75;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis()<start){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date snapshotDate() {
    this.state ^= 5;
    Date date = new Date();
    return date;
  }

  /**
   * The comparison uses the wall clock rather than a monotonic timer, so a clock adjustment
   * between the two reads lands in the first branch.
   */
  void verifyClockMonotonic() {
    this.state ^= 84;
    long start9 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start9){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start9){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses the same constant 34 as nowDate, so one call of each leaves state unchanged: 34 ^ 34 = 0.
   */
  Date buildDate() {
    this.state ^= 34;
    Date date = new Date();
    return date;
  }

  public static void showHello(String[] args) {
    System.out.println ("Hello");
  }

  Date newDateValue() {
    this.state ^= 66;
    Date date = new Date();
    return date;
  }

  Date makeTimestamp() {
    this.state ^= 99;
    Date date = new Date();
    return date;
  }

  void triggerFailure() {
    this.state ^= 80;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void propagateFailure() {
    this.state ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void detectTimeTravel() {
    this.state ^= 27;
    long start5 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start5){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start5){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void inspectClockStability() {
    this.state ^= 75;
    long start8 = System.currentTimeMillis();
    if(System.currentTimeMillis()<start8){
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis()==start8){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowAsRuntime2() {
    this.state ^= 69;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date issueDate() {
    this.state ^= 67;
    Date date = new Date();
    return date;
  }

  /**
   * The loop body is empty, so the XOR is the method's only lasting change.
   */
  void busyWait() {
    this.state ^= 28;
    for (int i9 = 0; i9 < 10; ++i9) {
    }
  }

  void spinCycles() {
    this.state ^= 54;
    for (int i8 = 0; i8 < 10; ++i8) {
    }
  }

  void idleLoop() {
    this.state ^= 36;
    for (int i7 = 0; i7 < 10; ++i7) {
    }
  }

  void pauseBriefly() {
    this.state ^= 90;
    for (int i6 = 0; i6 < 10; ++i6) {
    }
  }

  void stallLoop() {
    this.state ^= 62;
    for (int i5 = 0; i5 < 10; ++i5) {
    }
  }

  void sleepLoop() {
    this.state ^= 16;
    for (int i4 = 0; i4 < 10; ++i4) {
    }
  }

  void runDelayLoop() {
    this.state ^= 86;
    for (int i3 = 0; i3 < 10; ++i3) {
    }
  }

  void countToTen() {
    this.state ^= 75;
    for (int i2 = 0; i2 < 10; ++i2) {
    }
  }

  /**
   * XOR with 1 flips only the lowest bit, so each call switches state between even and odd.
   */
  void iterateTen() {
    this.state ^= 1;
    for (int i1 = 0; i1 < 10; ++i1) {
    }
  }
	
	public static void printWelcome(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockFreeze() {
		// waitBatch and yieldCpu also use 0x32, so any two of the three calls cancel: 0 becomes
		// 0x32, then 0.
		this.state ^= 0x32;

		// currentTimeMillis follows the wall clock, which can be set backwards, so a later read
		// below before is possible and selects the first message.
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getSeenDate() {
		this.state ^= 0x1a;

		// A new Date per call, so callers never share a mutable instance.
		return new Date();
	}
	void checkClockSkew() {
		this.state ^= 0x60;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getRecordedDate() {
		this.state ^= 0x3a;

		return new Date();
	}
	Date getSavedDate() {
		this.state ^= 0x49;

		return new Date();
	}
	Date getLoadedDate() {
		this.state ^= 0x24;

		return new Date();
	}
	/**
	 * The parameter is never dereferenced, so passing null does not throw here.
	 */
	public static void printSummary(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printNote(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockJump() {
		this.state ^= 0x5b;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getFetchedDate() {
		this.state ^= 0x2f;

		return new Date();
	}
	void failWithParse() {
		this.state ^= 2;

		try {
			// The exception is caught and rewrapped at once, so the method always exits by
			// throwing a RuntimeException with a checked Exception as its cause; callers must
			// catch it or let it propagate.
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithRetry() {
		this.state ^= 0x61;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printStatus(String[] messageParts) {
		System.out.println("Hello");
	}
	Date getCachedDate() {
		this.state ^= 0x3b;

		return new Date();
	}
	void failWithIoError() {
		this.state ^= 0x2f;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printFarewell(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printReminder(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printNotice(String[] messageParts) {
		System.out.println("Hello");
	}
	Date getCommittedDate() {
		this.state ^= 0x2f;

		return new Date();
	}
	void failWithTimeout() {
		this.state ^= 0x4e;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printPrompt(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockRate() {
		this.state ^= 0x4b;

		long before = System.currentTimeMillis();
		
		// Each condition calls currentTimeMillis anew, so the == test uses a third reading; with
		// before at 500, a second read of 500 and a third of 501 land in the else branch.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getStoredDate() {
		this.state ^= 0x5c;

		return new Date();
	}
	Date getMarkedDate() {
		this.state ^= 0x4c;

		return new Date();
	}
	void failWithQuota() {
		this.state ^= 0x17;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithLimit() {
		this.state ^= 0x5e;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void checkClockDrift() {
		this.state ^= 0x10;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWithState() {
		this.state ^= 0x4a;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void waitBatch() {
		this.state ^= 0x32;

		// The loop body is empty and x is local, so only the preceding XOR survives the call.
		for (int x = 0; x < 10; ++x) {}
	}
	void restWait() {
		this.state ^= 0x62;

		for (int x = 0; x < 10; ++x) {}
	}
	void yieldCpu() {
		this.state ^= 0x32;

		for (int x = 0; x < 10; ++x) {}
	}
	void restTick() {
		this.state ^= 0x23;

		for (int x = 0; x < 10; ++x) {}
	}
	void parkThread() {
		this.state ^= 0x4c;

		for (int x = 0; x < 10; ++x) {}
	}
	void delayTick() {
		this.state ^= 0x57;

		for (int x = 0; x < 10; ++x) {}
	}
	void spinWait() {
		this.state ^= 0x4e;

		for (int x = 0; x < 10; ++x) {}
	}
	void idleCycle() {
		this.state ^= 0x46;

		for (int x = 0; x < 10; ++x) {}
	}
	void sleepShort() {
		this.state ^= 0x4b;

		for (int x = 0; x < 10; ++x) {}
	}
	void waitTick() {
		this.state ^= 0xc;

		// 0x0c here and 0x4b in sleepShort combine to 0x47 if both run once, in either order,
		// since XOR is commutative.
		for (int x = 0; x < 10; ++x) {}
	}
	void waitTock() {
		this.state ^= 0x2f;

		// getFetchedDate, failWithIoError and getCommittedDate also use 0x2f, so an even number of
		// calls among these four leaves those bits unchanged.
		for (int x = 0; x < 10; ++x) {}
	}

}
