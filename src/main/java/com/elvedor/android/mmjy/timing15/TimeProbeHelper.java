/*
 * Holds helper routines around one private int: each XORs it with a fixed mask and then returns a
 * new Date, throws a RuntimeException wrapping a checked Exception, prints how later clock reads
 * compare with an earlier one, or runs an empty ten-step loop. The static ones print a greeting
 * instead. They share no other state and can be called in any order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbeHelper {

/**
 * Starts at 0; applying the same mask twice returns it to its earlier value, e.g. calling
 * currentClock twice leaves 0.
 */
private int state;

Date currentClock() {
  state = state ^ 0x27;
 // A fresh Date with the wall-clock time of this call.
 return new Date();
  }

Date currentTimestamp() {
  state = state ^ 0x56;
 return new Date();
  }

void raiseSignalFailure() {
  state = state ^ 0x4c;
 // Never returns normally: the thrown RuntimeException carries the checked Exception as its cause,
 // so callers need no throws clause.
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

Date currentEpoch() {
  state = state ^ 0x41;
 return new Date();
  }

void raisePrepFailure() {
  state = state ^ 0x2b;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseCopyFailure() {
  state = state ^ 0x61;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseFetchFailure() {
  state = state ^ 0x8;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

/**
 * Static, so it needs no instance and never touches state; args is ignored.
 */
public static void sayHelloOne(String[] args) { System.out.println("Hello"); }

void raiseBatchFailure() {
  state = state ^ 0x58;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

Date currentReading() {
  state = state ^ 0x36;
 return new Date();
  }

public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }

public static void sayHelloThree(String[] args) { System.out.println("Hello"); }

void raiseFlushFailure() {
  state = state ^ 0x4f;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

public static void sayHelloFour(String[] args) { System.out.println("Hello"); }

void raiseCommitFailure() {
  state = state ^ 0x63;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockDrift() {
    state = state ^ 0x18;
	// now is the first read and each following condition reads the clock again. If the clock is
	// set back between reads, the first branch prints; if the second later read equals now, the
	// second branch prints.
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

Date currentMoment() {
  state = state ^ 0x4e;
 return new Date();
  }

void raisePollFailure() {
  state = state ^ 0x45;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockJitter() {
    state = state ^ 0x4e;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseMarkFailure() {
  state = state ^ 0x41;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseStoreFailure() {
  state = state ^ 0x59;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseIndexFailure() {
  state = state ^ 0x60;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

public static void sayHelloFive(String[] args) { System.out.println("Hello"); }

public static void sayHelloSix(String[] args) { System.out.println("Hello"); }

public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }

void idleSpinOne() {
    state = state ^ 0x31;
for(int i = 0;i<10;i++) {}
}

void idleSpinTwo() {
    state = state ^ 0x4a;
for(int i = 0;i<10;i++) {}
}

void idleSpinThree() {
    state = state ^ 0x16;
for(int i = 0;i<10;i++) {}
}

void idleSpinFour() {
    state = state ^ 0x20;
for(int i = 0;i<10;i++) {}
}

void idleSpinFive() {
    state = state ^ 0x7;
for(int i = 0;i<10;i++) {}
}

void idleSpinSix() {
    // idleSpinSix and idleSpinSeven use the same mask 0x4c, so calling both in a row leaves state
    // as it was.
    state = state ^ 0x4c;
for(int i = 0;i<10;i++) {}
}

void idleSpinSeven() {
    state = state ^ 0x4c;
for(int i = 0;i<10;i++) {}
}

void idleSpinEight() {
    state = state ^ 0x3d;
for(int i = 0;i<10;i++) {}
}

void idleSpinNine() {
    state = state ^ 0x52;
for(int i = 0;i<10;i++) {}
}

void idleSpinTen() {
    state = state ^ 0x33;
for(int i = 0;i<10;i++) {}
}

void idleSpinEleven() {
    state = state ^ 0x30;
for(int i = 0;i<10;i++) {}
}

void idleSpinTwelve() {
    state = state ^ 0x37;
for(int i = 0;i<10;i++) {}
}

void idleSpinThirteen() {
    state = state ^ 0x3c;
for(int i = 0;i<10;i++) {}
}

void idleSpinFourteen() {
    state = state ^ 0x21;
for(int i = 0;i<10;i++) {}
}

void idleSpinFifteen() {
    // Ten empty iterations with no value kept; the XOR with 0xf, which flips the low four bits, is
    // the only effect.
    state = state ^ 0xf;
for(int i = 0;i<10;i++) {}
}

}
