/*
 * Each instance method XORs a per-method constant into the private int state and then does one
 * fixed thing. It either compares successive System.currentTimeMillis readings and prints a
 * verdict, returns a new Date, spins an empty ten-step loop, or throws a RuntimeException wrapping
 * a checked Exception. The static banner methods print Hello and touch no instance data. Nothing
 * needs to be called in a particular order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TickProbe {
    /**
     * Starts at 0 and changes only through XOR, so each method's toggle is undone by calling it
     * again. For example, checkTickStall moves 0 to 2 and then back to 0.
     */
    private int state;

    /**
     * Uses the first reading as a baseline and rereads the clock in each condition. With baseline
     * 3000, a second read of 3000 and a third of 3000 print the still message; if the third read
     * is 3001, the forward message prints instead.
     */
    void checkTickSkew() {
        state ^= 74;
        long lastTime = System.currentTimeMillis();
        // Can only hold if the system clock was set back, since currentTimeMillis follows wall
        // time.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenGroups() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static; the args array is never read, so any value, including null, gives the same output.
     */
    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void spinTenLoops() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getAnchorDate() {
        state ^= 75;
        return new Date();
    }

    /**
     * Shares constant 34 with throwBugRuntime, so one call of each leaves state unchanged.
     */
    void spinTenHalves() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR is applied before the throw and is not rolled back. The caller always receives a
     * RuntimeException whose getCause() is the checked Exception with message Failed.
     */
    void throwBugFault() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getOriginDate() {
        state ^= 73;
        return new Date();
    }

    /**
     * Same comparison as checkTickSkew; only the XOR constant differs.
     */
    void checkTickStall() {
        state ^= 2;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickJump() {
        state ^= 97;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop leaves no result, so only the XOR on state remains after the call.
     */
    void spinTenSlots() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    void rethrowBugFault() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPresetDate() {
        state ^= 6;
        return new Date();
    }

    void throwWrappedBug() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date set to the current time in milliseconds.
     */
    Date getSeedDate() {
        state ^= 59;
        return new Date();
    }

    public static void emitBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getCachedDate() {
        state ^= 45;
        return new Date();
    }

    void failWithBugWrap() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBannerDate() {
        state ^= 25;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock check as checkTickSkew, with its own constant.
     */
    void checkTickDrift() {
        state ^= 22;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenRings() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowBugChain() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStaticDate() {
        state ^= 70;
        return new Date();
    }

    /**
     * Uses 47, as raiseBugChain does, so one call of each restores state; for example, 0 becomes
     * 47 and then 0.
     */
    void failBugWrapped() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenWaves() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getSlotDate() {
        state ^= 76;
        return new Date();
    }

    Date getHeldDate() {
        state ^= 54;
        return new Date();
    }

    /**
     * Always ends by throwing, so a caller must catch RuntimeException to continue. The XOR on
     * state still takes effect first.
     */
    void throwBugIssue() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBugRuntime() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every Date method returns a fresh object, so callers never share one instance between calls.
     */
    Date getFixedDate() {
        state ^= 5;
        return new Date();
    }

    public static void announceBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getReferenceDate() {
        state ^= 93;
        return new Date();
    }

    void raiseBugChain() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStoredDate() {
        state ^= 3;
        return new Date();
    }

    /**
     * Ten empty iterations; i runs from 0 to 9 and no value escapes the loop.
     */
    void spinTenTicks() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other wrapping methods, this converts the checked Exception into an unchecked one,
     * so no throws clause is needed.
     */
    void raiseWrappedBug() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
