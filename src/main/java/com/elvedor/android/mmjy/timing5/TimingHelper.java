/*
 * Holds a private flags field that every instance method XORs with its own constant before doing
 * its work, and has no Android dependencies. The methods fall into the same groups as in
 * TimingActivity. They return a fresh Date, compare wall-clock reads and print which way time
 * appeared to move, throw a RuntimeException wrapping a checked one, or run an empty ten-pass
 * loop. Static printHello methods print a fixed line. No method calls another, so they can be
 * invoked in any order, and the only state any of them touches is flags.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimingHelper {

    // Toggled by every method below; never read.
    private int flags;

    /**
     * Returns a newly allocated Date set to the current wall-clock time, so each caller gets its
     * own object.
     */
    Date currentDateA(){
        // A new instance starts with flags at 0; 0 ^ 0x3b gives 0x3b, and a second call returns it
        // to 0, so the field tracks odd or even call counts rather than totals.
        flags ^= 0x3b;
        return new Date();
    }

    /**
     * Prints one of three messages after comparing the first clock read with up to two later ones.
     */
    void checkClockMonotonicA(){
        flags ^= 0x3d;
        long first = System.currentTimeMillis();
        // The else-if takes another fresh reading, so the two tests can see different values. With
        // first = 500, a second read of 500 fails this test, and a third read of 501 reaches the
        // final message.
        if (System.currentTimeMillis() < first) {
            // Only possible when system time is stepped backwards between reads, because
            // currentTimeMillis tracks the adjustable wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB(){
        flags ^= 0x44;
        return new Date();
    }

    void checkClockMonotonicB(){
        flags ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC(){
        flags ^= 0xd;
        return new Date();
    }

    Date currentDateD(){
        flags ^= 0x3c;
        return new Date();
    }

    Date currentDateE(){
        flags ^= 0x2f;
        return new Date();
    }

    void checkClockMonotonicC(){
        flags ^= 0x44;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Ignores args entirely and writes one line to standard output per call.
	 */
	static public void printHelloFirst(String[] args) {
	    System.out.println("Hello");
	  }
	
	static public void printHelloSecond(String[] args) {
		    System.out.println("Hello");
		  }

    void checkClockMonotonicD(){
        flags ^= 0x1e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	static public void printHelloThird(String[] args) {
		    System.out.println("Hello");
		  }

    /**
     * Always ends by throwing: the checked Exception is caught immediately and rethrown inside an
     * unchecked RuntimeException that keeps it as the cause.
     */
    void throwWrappedFailure(){
        flags ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicE(){
        flags ^= 0x4c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureA(){
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF(){
        flags ^= 4;
        return new Date();
    }

    void checkClockMonotonicF(){
        flags ^= 0x3d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as the other currentDate methods; only the flag constant differs.
     */
    Date currentDateG(){
        flags ^= 0x51;
        return new Date();
    }

    void checkClockMonotonicG(){
        flags ^= 0x63;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicH(){
        flags ^= 4;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureB(){
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockMonotonicA in this class.
     */
    void checkClockMonotonicI(){
        flags ^= 0x34;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureC(){
        flags ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureD(){
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicJ(){
        flags ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateH(){
        flags ^= 0x1c;
        return new Date();
    }

    /**
     * Toggles bit 3 of flags; the rest matches the other clock checks.
     */
    void checkClockMonotonicK(){
        flags ^= 8;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureE(){
        flags ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureF(){
        flags ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure; callers must expect an unchecked exception on
     * every call.
     */
    void throwWrappedFailureG(){
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop runs ten passes and leaves no trace, so toggling flags is the method's only
     * effect.
     */
    void spinLoopA(){
        flags ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB(){
        flags ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC(){
        flags ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD(){
        flags ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE(){
        flags ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF(){
        flags ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG(){
        flags ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopH(){
        flags ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopI(){
        flags ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the empty-loop methods; as with the rest, only the XOR constant distinguishes it.
     */
    void spinLoopJ(){
        flags ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }
    
}
