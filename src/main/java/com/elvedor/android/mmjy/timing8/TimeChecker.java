/*
 * Keeps one int, state, that nearly every instance method toggles by XOR with its own constant
 * before doing its work, which is one of four kinds. A method either compares successive
 * System.currentTimeMillis readings and prints which way the clock moved, returns a fresh Date,
 * throws a RuntimeException that wraps a checked Exception, or runs an empty ten-step loop. Static
 * print methods touch no state and print "Hello" whatever their name or argument. No method calls
 * another, so any order of calls works, and only how many times each method was called, odd or
 * even, decides state.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0, and XOR is its own inverse and ignores order, so its value is the XOR of the
     * constants of every method called an odd number of times. For example, raiseTrouble (0x60)
     * then checkClockSkew (0x27) gives 0x47, and a second raiseTrouble takes it back to 0x27. The
     * read-modify-write is not atomic, so calls on one instance from several threads need outside
     * locking if no toggle may be lost.
     */
    private int state;

    /**
     * Toggles state, then always ends with a RuntimeException whose cause is a checked Exception
     * with message "Failed"; the toggle is kept because it runs before the throw.
     */
    void raiseTrouble() {
        this.state ^= 0x60;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            // Wrapping turns the checked exception into an unchecked one, so neither this method
            // nor its callers need a throws clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison reads the clock again, so the second test does not see the value the first
     * one saw. With before = 1000, a read of 1000 fails the < test, and a later read of 1001 fails
     * the == test, so the method prints that time moved forward.
     */
    void checkClockSkew() {
        this.state ^= 0x27;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back between reads, so this
        // branch can be taken.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        this.state ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null or empty input prints the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        this.state ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state and returns a new Date holding the current time in milliseconds; each call
     * gives a separate object, so a caller that changes it affects no other.
     */
    Date currentDate() {
        this.state ^= 0x2f;
        return new Date();
    }

    void checkClockOffset() {
        this.state ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        this.state ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        this.state ^= 0x8;
        return new Date();
    }

    Date fetchDate() {
        this.state ^= 0x12;
        return new Date();
    }

    /**
     * Same toggle-then-throw path as raiseTrouble with its own constant; state changes even though
     * the call never returns normally.
     */
    void triggerFailure() {
        this.state ^= 0x57;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleStamp() {
        this.state ^= 0xf;
        return new Date();
    }

    Date nowDate() {
        this.state ^= 0x32;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x24 as checkClockOffset does, so calling both once each leaves state as it was;
     * nowDate and markDate cancel the same way with 0x32.
     */
    Date snapshotDate() {
        this.state ^= 0x24;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        this.state ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLoudly() {
        this.state ^= 0x43;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date markDate() {
        this.state ^= 0x32;
        return new Date();
    }

    void checkClockRate() {
        this.state ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        this.state ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        this.state ^= 0x4;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        this.state ^= 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        this.state ^= 0x52;
        return new Date();
    }

    void checkClockLag() {
        this.state ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        this.state ^= 0x17;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentStamp() {
        this.state ^= 0x63;
        return new Date();
    }

    void failNow() {
        this.state ^= 0x9;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles state, then counts j from 0 to 9 with an empty body; the loop changes nothing else,
     * and a JIT compiler may drop it, so it gives no dependable delay.
     */
    void spinIdle() {
    		this.state ^= 0x36;
    		for(int j = 0; j < 10; j++) {
    		}
	}
    
    void spinPause() {
    		this.state ^= 0x1f;
    		for(int j = 0; j < 10; j++) {
    		}
	}
    
    void spinWait() {
    		this.state ^= 0x34;
    		for(int j = 0; j < 10; j++) {
    		}
	}
    
    void spinHold() {
    		this.state ^= 0x10;
    		for(int j = 0; j < 10; j++) {
    		}
	}
    
    void spinRest() {
    		this.state ^= 0x64;
    		for(int j = 0; j < 10; j++) {
    		}
	}
    
    void spinTick() {
    		this.state ^= 0x5e;
    		for(int j = 0; j < 10; j++) {
    		}
	}
    
    void spinRound() {
    		this.state ^= 0x1d;
    		for(int j = 0; j < 10; j++) {
    		}
	}
    
    void spinStep() {
    		this.state ^= 0x28;
    		for(int j = 0; j < 10; j++) {
    		}
	}
    
    /**
     * Last toggle in the class; 0x5 flips only bits 0 and 2 of state.
     */
    void spinTurn() {
    		this.state ^= 0x5;
    		for(int j = 0; j < 10; j++) {
    		}
	}
}
