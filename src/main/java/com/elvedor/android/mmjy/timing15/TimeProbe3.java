/*
 * Gives a plain object small no-argument routines that each first flip bits of one private int
 * with XOR and then do one fixed thing. That thing is one of: return a fresh Date, throw a wrapped
 * exception, print how later clock reads compare with an earlier one, run an empty loop, or (the
 * static ones) print a greeting. The routines share nothing but that int and do not call one
 * another, so they can be called in any order and any number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbe3 {

/**
 * Starts at 0 on each new instance and changes only by XOR with a fixed mask per method; since XOR
 * undoes itself, calling the same method twice leaves it as it was.
 */
private int state;

Date currentDate() {
  // With state at 0 this gives 0x31, and a second call gives 0 again; the new Date holds the
  // wall-clock time at the moment of the call.
  state = state ^ 0x31;
 return new Date();
  }

void raiseWrappedFailure() {
  state = state ^ 0x22;
 // The XOR above has already happened when the throw comes, so the change stays. Callers get an
 // unchecked RuntimeException whose getCause() is the checked Exception with message "Failed"; the
 // method never returns normally.
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockDirection() {
    state = state ^ 0x1;
	// Each comparison below makes its own new read of the wall clock, so up to three reads happen.
	// Worked case: now = 1000, the first later read gives 1000 (not less), the second gives 1001,
	// so the else branch prints the forward message.
	long now = System.currentTimeMillis();
	// True only if the wall clock was set back between the two reads, since currentTimeMillis
	// follows the system clock rather than a steady counter.
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		// Reached when the second later read equals now, most often when all reads fall in the
		// same millisecond.
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

/**
 * Static and ignores args; each sayHello method prints the same line to standard output.
 */
public static void sayHelloOne(String[] args) { System.out.println("Hello"); }

void checkClockRate() {
    state = state ^ 0xe;
	// Same three-read comparison as checkClockDirection; here and in the other checkClock methods
	// only the XOR mask differs.
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void checkClockJitter() {
    state = state ^ 0x3b;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseNestedFailure() {
  state = state ^ 0x33;
 // Like raiseWrappedFailure, this always throws a RuntimeException wrapping an Exception with
 // message "Failed", after the mask is applied.
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockDrift() {
    state = state ^ 0x11;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseChainedFailure() {
  state = state ^ 0x48;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockSkew() {
    state = state ^ 0x2;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void checkClockOffset() {
    state = state ^ 0x13;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseLoggedFailure() {
  state = state ^ 0x47;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockSpan() {
    state = state ^ 0xc;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void checkClockTicks() {
    state = state ^ 0x37;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseDeferredFailure() {
  state = state ^ 0x27;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseRethrownFailure() {
  state = state ^ 0x5e;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockWindow() {
    state = state ^ 0x2b;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

/**
 * Each call builds a new Date, so two calls return separate objects that may differ by the time
 * elapsed between them.
 */
Date currentTimestamp() {
  state = state ^ 0x63;
 return new Date();
  }

public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }

public static void sayHelloThree(String[] args) { System.out.println("Hello"); }

void raiseBoundFailure() {
  state = state ^ 0x2f;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

public static void sayHelloFour(String[] args) { System.out.println("Hello"); }

void raiseTrappedFailure() {
  state = state ^ 0x47;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

Date currentInstant() {
  state = state ^ 0x12;
 return new Date();
  }

public static void sayHelloFive(String[] args) { System.out.println("Hello"); }

void checkClockPhase() {
    state = state ^ 0x5a;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

public static void sayHelloSix(String[] args) { System.out.println("Hello"); }

void raiseGuardedFailure() {
  state = state ^ 0x5b;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void spinWaitOne() {
    state = state ^ 0x4a;
// Runs ten empty iterations and produces no result; the only lasting effect of the method is the
// XOR above.
for(int i = 0;i<10;i++) {}
}

void spinWaitTwo() {
    state = state ^ 0x27;
for(int i = 0;i<10;i++) {}
}

void spinWaitThree() {
    state = state ^ 0x24;
for(int i = 0;i<10;i++) {}
}

void spinWaitFour() {
    state = state ^ 0x2a;
for(int i = 0;i<10;i++) {}
}

void spinWaitFive() {
    state = state ^ 0x40;
for(int i = 0;i<10;i++) {}
}

void spinWaitSix() {
    state = state ^ 0x48;
for(int i = 0;i<10;i++) {}
}

void spinWaitSeven() {
    state = state ^ 0x51;
for(int i = 0;i<10;i++) {}
}

void spinWaitEight() {
    state = state ^ 0x3e;
for(int i = 0;i<10;i++) {}
}

void spinWaitNine() {
    state = state ^ 0x46;
for(int i = 0;i<10;i++) {}
}

void spinWaitTen() {
    state = state ^ 0x1a;
for(int i = 0;i<10;i++) {}
}

void spinWaitEleven() {
    state = state ^ 0x2b;
for(int i = 0;i<10;i++) {}
}

void spinWaitTwelve() {
    // Mask 0x6 flips bits 1 and 2 only, e.g. state 0x3 becomes 0x5.
    state = state ^ 0x6;
for(int i = 0;i<10;i++) {}
}

}
