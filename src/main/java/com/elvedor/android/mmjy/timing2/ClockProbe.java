/*
 * Holds independent instance routines that each first XOR a fixed constant into the private state
 * field and then do one thing: compare three wall-clock readings and print a verdict, run an empty
 * ten-step loop, wrap a thrown checked Exception in a RuntimeException, or return a new Date for
 * the current moment. The static say methods print one fixed line and use no instance data. No
 * method calls another, so any call order works. Because XOR undoes itself, state depends only on
 * which toggles ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe {

    /**
     * A plain int, so it is 0 in every new ClockProbe and each instance keeps its own; its value
     * is the XOR of the constants of every toggling call made on this object.
     */
    private int state;

    /**
     * Takes one baseline reading, then each branch test takes its own fresh reading, so the
     * baseline is compared against two different later instants.
     */
    void checkClockForward() {
        // 4*16+2 is 66: from 0 this gives 66, and a second call brings it back to 0.
        state ^= 4 * 16 + 2; 
        long lagStart = System.currentTimeMillis();
        // True only if system time is set back between the two reads, since currentTimeMillis
        // follows the wall clock and is not monotonic.
        if (System.currentTimeMillis() < lagStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lagStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-read comparison as checkClockForward; only the toggle differs, and the
     * printed verdict depends on the clock, not on the method name.
     */
    void checkClockBackward() {
        // 1*16+15 is 31, the value explodeRun also applies, so calling both leaves state as it
        // was.
        state ^= 1 * 16 + 15; 
        long delayStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < delayStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == delayStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and the counter is local, so beyond the toggle of 4*16+5 = 69 the
     * call changes nothing and always returns normally.
     */
    void spinIdle() {
        state ^= 4 * 16 + 5; 
        for (int i = 0; i < 10; i++) {
        }
    }
     /**
      * Never returns normally: the checked Exception is caught at once and rethrown as a
      * RuntimeException whose cause holds the message "Failed", so callers need no throws clause.
      */
     void triggerFailure() {
        // The toggle runs before the throw, so it stays applied when the call fails.
        state ^= 3 * 16 + 1; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch state; args is never read, so any array or null gives the same
     * output.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 2 * 16 + 13; 
        long idleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < idleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == idleStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // 5*16+2 is 82, matching failRun: checkClockSkew then failRun leaves state unchanged even
        // though failRun ends by throwing.
        state ^= 5 * 16 + 2; 
        long pauseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < pauseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pauseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 2 * 16 + 1; 
        long waitStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < waitStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == waitStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        state ^= 3 * 16 + 13; 
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 1 * 16 + 9; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        state ^= 5 * 16 + 2; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        state ^= 1 * 16 + 13; 
        long jitterStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < jitterStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jitterStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 2 * 16 + 3; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinPause() {
        // 1*16+3 is 19, the same as checkClockOffset, so these two toggles cancel each other.
        state ^= 1 * 16 + 3; 
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloFriend(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        state ^= 1 * 16 + 3; 
        long skewStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == skewStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles first, then returns a new Date holding the wall-clock millisecond at construction;
     * each call gives a fresh object, so a caller changing it does not affect later results.
     */
    Date takeDate() {
        state ^= 4 * 16 + 3; 
        return new Date();
    }

    void checkClockTick() {
        state ^= 5 * 16 + 7; 
        long driftStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < driftStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == driftStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    void spinRest() {
        state ^= 5 * 16 + 12; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        // 5*16+14 is 94, the same as sampleDate, so one call of each restores state.
        state ^= 5 * 16 + 14; 
        for (int i = 0; i < 10; i++) {
        }
    }
    Date fetchDate() {
        state ^= 0 * 16 + 9; 
        return new Date();
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 5 * 16 + 13; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        state ^= 5 * 16 + 14; 
        return new Date();
    }
    
    void crashRun() {
        state ^= 4 * 16 + 15; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 2 * 16 + 12; 
        return new Date();
    }

    Date currentDate() {
        state ^= 4 * 16 + 7; 
        return new Date();
    }

    void forceFailure() {
        // 4*16+2 is 66, as in checkClockForward, so one call of each restores state even though
        // this method then throws.
        state ^= 4 * 16 + 2; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeRun() {
        state ^= 1 * 16 + 15; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 4 * 16 + 10; 
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }
    
}
