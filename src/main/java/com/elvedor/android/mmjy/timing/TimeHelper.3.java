/*
 * A plain class, not tied to any Android type, holding the same kinds of helpers as the timing
 * activity: Date getters, clock comparisons over repeated reads, ten-step loops, methods that
 * always throw a wrapped exception, and static methods that print Hello. Each instance helper XORs
 * its own mask into a private state field before doing its work. As a result, the field's value
 * depends only on whether each mask has been applied an odd or even number of times. This state is
 * separate from the activity's field of the same name.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeHelper {
	/**
	 * Starts at 0 per instance. Masks 0x36 (throwUnchecked, failHard) and 0x0c (burnTicks,
	 * getLastDate) each appear twice, so pairing those calls restores the prior value: 0x19 after
	 * getDateValue becomes 0x19 ^ 0x36 = 0x2f, then 0x19 again.
	 */
	private int state;

	Date getDateValue() {
		state ^= 0x19;
return new Date();
	}

	/**
	 * Prints one of three messages by comparing the first read with later reads. It reports
	 * backwards only if system time is set back in between, still when a later read lands in the
	 * same millisecond, and forward otherwise. Because the equality test reads the clock again,
	 * reads of 500, 500, 501 print the forward message.
	 */
	void watchTimeTick() {
		state ^= 0x32;
long refTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < refTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == refTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
public static void printSignal(String[] args) {
        System.out.println("Hello");
    }
void compareClockPoint() {
		state ^= 0x0f;
long timeRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeRef) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeRef) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
/**
 * Throws on every call, after toggling state by 0x27: the RuntimeException wraps an Exception with
 * message Failed, and a caller that catches it can reach the original through getCause().
 */
void causeCrash() {
		state ^= 0x27;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
/**
 * Behaves the same as the other static printers, though written on one line; args is not read.
 */
public static void printWelcome(String[] args){System.out.println("Hello");}
Date getNowStamp() {
		state ^= 0x16;
return new Date();
	}
Date getShiftDate() {
		state ^= 0x3a;
return new Date();
	}
Date getCurrentStamp() {
		state ^= 0x0a;
return new Date();
	}
/**
 * The loop body is empty, so the call's only lasting effect is the 0x50 toggle.
 */
void idleCycles() {
		state ^= 0x50;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
void throwUnchecked() {
		state ^= 0x36;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
void loopBriefly() {
		state ^= 0x05;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
void raiseSignal() {
		state ^= 0x26;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
void checkClockOrder() {
		state ^= 0x22;
long stampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == stampA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
void skipTicks() {
		state ^= 0x3f;
for (int i = 0; i < 10; i++) {
            // busy loop
        }
	}
void countCycles() {
		state ^= 0x5b;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
public static void printHello(String[] args) {
        System.out.println("Hello");
    }
void stallTicks() {
		state ^= 0x59;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
void triggerAbort() {
		state ^= 0x4c;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
void pauseCycles() {
		state ^= 0x57;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
Date getRecordDate() {
		state ^= 0x21;
return new Date();
	}
Date getOffsetDate() {
		state ^= 0x30;
return new Date();
	}
void throwInternal() {
		state ^= 0x53;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
void spinCycles() {
		state ^= 0x5d;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
void recheckTimeFlow() {
		state ^= 0x46;
long clk = System.currentTimeMillis();
        if (System.currentTimeMillis() < clk) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clk) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
void failHard() {
		state ^= 0x36;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
void forceAbort() {
		state ^= 0x03;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
void burnTicks() {
		state ^= 0x0c;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
Date getSampleDate() {
		state ^= 0x2a;
return new Date();
	}
/**
 * Returns the current time at the call, like every other Date getter here; only the mask differs.
 */
Date getEpochDate() {
		state ^= 0x50;
return new Date();
	}
void waitTicks() {
		state ^= 0x34;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
Date getLastDate() {
		state ^= 0x0c;
return new Date();
	}
Date getAnchorDate() {
		state ^= 0x3d;
return new Date();
	}
Date getLaterDate() {
		state ^= 0x35;
return new Date();
	}
void confirmTimeFlow() {
		state ^= 0x29;
long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == markTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
public static void printLine(String[] args) {
        System.out.println("Hello");
    }
}
