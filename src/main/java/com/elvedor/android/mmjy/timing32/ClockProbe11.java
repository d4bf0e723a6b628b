/*
 * Groups small clock, date, failure and busy-loop routines that share one piece of instance state,
 * mixState, and each method first XORs its own fixed constant into it. The clock checks take one
 * reading of System.currentTimeMillis and compare it with later readings, then print which case
 * they found. The date methods return a new Date, the failure methods always end by throwing an
 * unchecked exception, and the spin methods count to ten with no other effect. No method needs to
 * be called before another, and none synchronizes on the shared field.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 and changes only by XOR, so each method toggles the same bits on every call. For
     * example, getTimestamp moves 0 to 37 and a second call moves it back to 0.
     */
    private int mixState;
    /**
     * Returns a fresh Date for the current time on every call, so callers never share the returned
     * object.
     */
    Date getTimestamp() {
            this.mixState ^= 37;
            return new Date();
    }

    void checkClockDrift() {
            this.mixState ^= 59;
            // Only the first reading is kept; each comparison below reads the clock again, so the
            // three branches may compare against different later instants.
            long t = System.currentTimeMillis();
            // The wall clock can be set backwards while the program runs, which is the only way
            // this branch is taken.
            if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
            } else {
            System.out.println("Ok, time still moving forward");
            }
    }

    Date getCurrentDate() {
            this.mixState ^= 66;
            return new Date();
    }

    void failWrapped() {
            // The XOR runs before the throw, so the change to mixState remains even though the
            // method never returns normally.
            this.mixState ^= 75;
            try {
            throw new Exception("Failed");
            } catch (Exception e) {
            // Wraps the checked Exception as the cause of an unchecked RuntimeException, so
            // callers need no throws clause and can still reach the "Failed" message through
            // getCause.
            throw new RuntimeException(e);
            }
    }

    void throwWrapped() {
            this.mixState ^= 8;
            try {
            throw new Exception("Failed");
            } catch (Exception e) {
            throw new RuntimeException(e);
            }
    }

    void checkClockJitter() {
            this.mixState ^= 33;
            long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
            } else {
            System.out.println("Ok, time still moving forward");
            }
    }

    Date readDate() {
            this.mixState ^= 22;
            return new Date();
    }

    void raiseError() {
            this.mixState ^= 60;
            try {
            throw new Exception("Failed");
            } catch (Exception e) {
            throw new RuntimeException(e);
            }
    }

    void rethrowFailure() {
            this.mixState ^= 22;
            try {
            throw new Exception("Failed");
            } catch (Exception e) {
            throw new RuntimeException(e);
            }
    }

    void checkClockSkew() {
            this.mixState ^= 52;
            long t = System.currentTimeMillis();
            if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
            } else {
            System.out.println("Ok, time still moving forward");
            }
    }

    Date readStamp() {
            this.mixState ^= 10;
            return new Date();
    }

    void idleSpin() {
            this.mixState ^= 28;
            // Leaves i at 10 after ten increments and returns nothing; the only lasting effect of
            // the method is the XOR above.
            int i = 0; while (i < 10) { i++; }
    }

    void busyWait() {
            this.mixState ^= 90;
            int i = 0; while (i < 10) { i++; }
    }

    void pause() {
            this.mixState ^= 70;
            int i = 0; while (i < 10) { i++; }
    }

    void stall() {
            this.mixState ^= 74;
            int i = 0; while (i < 10) { i++; }
    }

    void waitTicks() {
            this.mixState ^= 47;
            int i = 0; while (i < 10) { i++; }
    }

    void delayTicks() {
            this.mixState ^= 65;
            int i = 0; while (i < 10) { i++; }
    }

    void spinWait() {
            this.mixState ^= 18;
            int i = 0; while (i < 10) { i++; }
    }

    /**
     * These static helpers ignore args, which may be null or empty, and each prints "Hello" on its
     * own line.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    /**
     * Same shape as getTimestamp, but with its own XOR constant, so calling captureDate twice
     * returns mixState to its earlier value.
     */
    Date captureDate() { this.mixState ^= 11; return new Date(); }
    Date obtainDate() { this.mixState ^= 13; return new Date(); }
    Date recordDate() { this.mixState ^= 78; return new Date(); }
    Date queryDate() { this.mixState ^= 40; return new Date(); }
    Date sampleDate() { this.mixState ^= 70; return new Date(); }
    Date peekDate() { this.mixState ^= 59; return new Date(); }
    Date stampDate() { this.mixState ^= 7; return new Date(); }
    Date snapshotDate() { this.mixState ^= 20; return new Date(); }
    Date readTimestamp() { this.mixState ^= 97; return new Date(); }
    /**
     * Like the other wrapping methods it always throws RuntimeException with a "Failed" cause, so
     * a caller must catch it to continue.
     */
    void failQuietly() { this.mixState ^= 70; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void crashWrapped() { this.mixState ^= 62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void explodeWrapped() { this.mixState ^= 89; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void forceFailure() { this.mixState ^= 86; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwFailure() { this.mixState ^= 80; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void abortRun() { this.mixState ^= 81; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Single-line form of checkClockDrift; the readings and branch order are the same, and only
     * the XOR constant differs.
     */
    void checkClockOrder() { this.mixState ^= 64; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockStall() { this.mixState ^= 55; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
}
