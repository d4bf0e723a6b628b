/*
 * Holds an int state that each instance method flips by XOR with a constant of its own. After the
 * flip a method either returns a new Date, throws a RuntimeException wrapping a checked Exception,
 * prints how two further System.currentTimeMillis readings compare with a first one, or runs an
 * empty ten-step loop. Static print methods only print "Hello" and ignore their argument. Methods
 * are independent of one another, so call order does not matter, and state ends as the XOR of the
 * constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DateReporter {
    /**
     * fetchDate and markDate both use 0x5b, so calling each once returns state to its prior value;
     * currentStamp and dateAt share 0x4f likewise.
     */
    private int state;

    /**
     * Returns a new Date for the current moment after the toggle; no Date is cached, so two calls
     * made within the same millisecond still give two distinct objects that compare equal.
     */
    Date readDate() {
        this.state ^= 0xf;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so control always leaves through the catch with a
     * RuntimeException carrying the "Failed" Exception as its cause; state keeps the 0xb toggle.
     */
    void throwFailure() {
        this.state ^= 0xb;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        this.state ^= 0x1f;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        this.state ^= 0x18;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Makes up to three clock reads. A drop below before prints the first message; otherwise a
     * fresh read equal to before prints the second, and anything larger prints the third. With
     * before = 5000 and later reads of 5000 and 5000, it prints "Time stood still!".
     */
    void checkClockSkew() {
        this.state ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        this.state ^= 0x16;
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
        this.state ^= 0x1d;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        this.state ^= 0x1;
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

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void forceError() {
        this.state ^= 0x43;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        this.state ^= 0x49;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        this.state ^= 0x5b;
        return new Date();
    }

    void abortWithError() {
        this.state ^= 0x48;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints "Hello", not a footer, and never touches args.
     */
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        this.state ^= 0x5f;
        return new Date();
    }

    Date markDate() {
        this.state ^= 0x5b;
        return new Date();
    }

    void checkClockSpan() {
        this.state ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        this.state ^= 0x39;
        return new Date();
    }

    void failNow() {
        this.state ^= 0x14;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        this.state ^= 0x4f;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printBody(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        this.state ^= 0x40;
        return new Date();
    }

    Date latestDate() {
        this.state ^= 0x51;
        return new Date();
    }

    public static void printLeave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * State is toggled before the throw, so a caller catching the RuntimeException sees the 0x3e
     * change.
     */
    void raiseAbort() {
        this.state ^= 0x3e;
        try {
            throw new Exception("Failed");
        }catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateAt() {
        this.state ^= 0x4f;
        return new Date();
    }

    /**
     * Toggles state and runs i from 0 to 9 doing nothing; no timing or sleep is involved, so this
     * code sets no run time.
     */
    void spinIdle() {
    		this.state ^= 0x5d;
    		for(int i = 0; i < 10; i++) {
    		}
	}
    
    void spinBeat() {
    		this.state ^= 0x10;
    		for(int i = 0; i < 10; i++) {
    		}
	}
    
    void spinWait() {
    		this.state ^= 0x1e;
    		for(int i = 0; i < 10; i++) {
    		}
	}
    
    void spinHold() {
    		this.state ^= 0x48;
    		for(int i = 0; i < 10; i++) {
    		}
	}
    
    /**
     * Ends the class; 0x2f toggles the low four bits and bit 5 of state.
     */
    void spinRest() {
    		this.state ^= 0x2f;
    		for(int i = 0; i < 10; i++) {
    		}
	}
}
