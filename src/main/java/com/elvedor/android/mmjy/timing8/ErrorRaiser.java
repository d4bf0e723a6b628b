/*
 * Flips an int state by XOR in every instance method, as the other timing classes do. After the
 * flip a method compares clock readings and prints the result, hands back a new Date, throws a
 * RuntimeException wrapping a checked "Failed" Exception, or runs an empty ten-step loop. Most
 * methods here throw, so a caller must expect an unchecked exception from every method whose body
 * throws. Static print methods print "Hello" and use nothing else. No call depends on an earlier
 * one.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ErrorRaiser {
    /**
     * Methods that share constants cancel each other. raiseSignal, failNow and raiseThrow all use
     * 0xa, so calling any two of them leaves state unchanged, and calling all three is the same as
     * one 0xa toggle.
     */
    private int state;

    /**
     * The first read is stored in before, and both tests then call currentTimeMillis again, so
     * they compare different readings. If the wall clock is set back between reads, the first
     * message is printed.
     */
    void checkClockSkew() {
        this.state ^= 0x40;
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
     * Always throws. The checked Exception is caught at once and rethrown wrapped, which keeps the
     * method free of a throws clause. The message "Failed" belongs to the cause, while the
     * RuntimeException's own message is the cause's toString.
     */
    void raiseSignal() {
        this.state ^= 0xa;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles by 0x60, the same as raiseTrouble, so one call of each restores state even though
     * raiseTrouble never returns normally.
     */
    Date currentDate() {
        this.state ^= 0x60;
        return new Date();
    }

    void triggerFailure() {
        this.state ^= 0x3c;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseTrouble() {
        this.state ^= 0x60;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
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

    Date fetchDate() {
        this.state ^= 0x35;
        return new Date();
    }

    void failNow() {
        this.state ^= 0xa;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints "Hello" whatever the name says; args is ignored, so null is accepted.
     */
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        this.state ^= 0x4d;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceError() {
        this.state ^= 0x4;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        this.state ^= 0x46;
        return new Date();
    }

    void raiseCrash() {
        this.state ^= 0x55;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x40, as checkClockSkew and throwFailure do; an even number of calls across the three
     * leaves bit 6 of state where it started.
     */
    void checkClockTrend() {
        this.state ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwTrouble() {
        this.state ^= 0x5d;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithError() {
        this.state ^= 0x4c;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date on every call; the 0x55 toggle matches raiseCrash, so one call of each
     * cancels out.
     */
    Date nowDate() {
        this.state ^= 0x55;
        return new Date();
    }

    void checkClockOffset() {
        this.state ^= 0x51;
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
        this.state ^= 0x5d;
        return new Date();
    }

    void throwFailure() {
        this.state ^= 0x40;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void raiseAbort() {
        this.state ^= 0x1d;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJitter() {
        this.state ^= 0x28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        this.state ^= 0x2c;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison; its 0x4e constant is shared with spinIdle.
     */
    void checkClockSpan() {
        this.state ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        this.state ^= 0x29;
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
        this.state ^= 0x22;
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
     * Last of the throwing methods; ex is the checked Exception just thrown, and it becomes the
     * cause of the unchecked one.
     */
    void raiseThrow() {
        this.state ^= 0xa;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles 0x4e and runs k through 0 to 9 with no body; the loop has no effect the rest of the
     * class can observe.
     */
    void spinIdle() {
    		this.state ^= 0x4e;
    		for(int k = 0; k < 10; k++) {
    		}
	}
    
    void spinPause() {
    		this.state ^= 0x6;
    		for(int k = 0; k < 10; k++) {
    		}
	}
    
    void spinWait() {
    		this.state ^= 0x53;
    		for(int k = 0; k < 10; k++) {
    		}
	}
    
    void spinHold() {
    		this.state ^= 0x54;
    		for(int k = 0; k < 10; k++) {
    		}
	}
    
    void spinRest() {
    		this.state ^= 0x1e;
    		for(int k = 0; k < 10; k++) {
    		}
	}
    
    void spinTick() {
    		this.state ^= 0x5f;
    		for(int k = 0; k < 10; k++) {
    		}
	}
    
    void spinRound() {
    		this.state ^= 0x64;
    		for(int k = 0; k < 10; k++) {
    		}
	}
    
    /**
     * 0xb flips bits 0, 1 and 3 of state; the loop that follows leaves state alone.
     */
    void spinDelay() {
    		this.state ^= 0xb;
    		for(int k = 0; k < 10; k++) {
    		}
	}
}
