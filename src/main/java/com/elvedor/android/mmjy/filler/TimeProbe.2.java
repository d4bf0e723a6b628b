/*
 * Each method folds a fixed constant into the private mixer field by XOR and then does one small,
 * self-contained action: print a greeting, compare two back-to-back reads of the system clock, run
 * an empty ten-step loop, throw a wrapped exception, or return a new Date. No method reads mixer
 * or calls another method here, so calls may come in any order and none needs setup. The only
 * shared state is mixer, whose value after any series of calls is the XOR of every constant
 * applied; applying the same constant twice cancels it out.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 per instance and changes only through XOR, which is its own inverse. For
     * example, checkClockDrift (4) then spinTen (65) gives 0^4=4, then 4^65=69, and a second
     * checkClockDrift gives 69^4=65. Methods that share a constant undo each other: checkClockLag,
     * getCurrentDate and makeDate all use 46.
     */
    private int mixer;
    /**
     * Prints Hello to standard output and never touches args, so a null or empty array is fine;
     * the seven static methods after it behave identically.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void sayHelloExtra(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFirst(String[] args) { System.out.println("Hello"); }
    public static void sayHelloLast(String[] args) { System.out.println("Hello"); }
    public static void sayHelloLoud(String[] args) { System.out.println("Hello"); }
    public static void sayHelloOnce(String[] args) { System.out.println("Hello"); }
    public static void sayHelloQuiet(String[] args) { System.out.println("Hello"); }
    void checkClockDrift() {
        mixer ^= 4;
        long timestamp = System.currentTimeMillis();
        // Each test makes its own fresh currentTimeMillis call, so the less-than and equal
        // comparisons are against two different later reads. A wall-clock step backward prints the
        // first message, a read in the same millisecond the second, anything else the third. The
        // clock methods down to checkClockWindow repeat this body and differ only in their XOR
        // constant.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJump() {
        mixer ^= 6;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        mixer ^= 46;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPhase() {
        mixer ^= 23;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStep() {
        mixer ^= 89;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSync() {
        mixer ^= 42;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick() {
        mixer ^= 27;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockWindow() {
        mixer ^= 76;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinBusy() {
        mixer ^= 49;
        // The loop body is the empty statement right after the header; i is local and runs 0 to 9,
        // so the only lasting effect of each spin method is the XOR on mixer.
        for (int i = 0; i < 10; ++i);
    }
    void spinCount() {
        mixer ^= 42;
        for (int i = 0; i < 10; ++i);
    }
    void spinDelay() {
        mixer ^= 22;
        for (int i = 0; i < 10; ++i);
    }
    void spinLoop() {
        mixer ^= 36;
        for (int i = 0; i < 10; ++i);
    }
    void spinPause() {
        mixer ^= 92;
        for (int i = 0; i < 10; ++i);
    }
    void spinRound() {
        mixer ^= 73;
        for (int i = 0; i < 10; ++i);
    }
    void spinTen() {
        mixer ^= 65;
        for (int i = 0; i < 10; ++i);
    }
    void spinWait() {
        mixer ^= 14;
        for (int i = 0; i < 10; ++i);
    }
    void throwAndWrap() {
        mixer ^= 2;
        try {
            // The checked Exception is caught immediately and rethrown inside a RuntimeException,
            // so this method never returns normally and callers need no throws clause. getCause()
            // on what they catch yields the inner exception with message Failed. The five throw
            // methods below follow the same pattern.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChained() {
        mixer ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure() {
        mixer ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNested() {
        mixer ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwQuietly() {
        mixer ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWithCause() {
        mixer ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        mixer ^= 46;
        // Each call builds a separate Date holding the moment of the call, so repeated calls
        // return distinct objects whose times never run earlier unless the clock is stepped back;
        // the other Date methods differ only in their XOR constant.
        return new Date();
    }
    Date getCurrentTime() {
        mixer ^= 65;
        return new Date();
    }
    Date getNowDate() {
        mixer ^= 22;
        return new Date();
    }
    Date getRawDate() {
        mixer ^= 80;
        return new Date();
    }
    Date readDate() {
        mixer ^= 86;
        return new Date();
    }
    Date obtainDate() {
        mixer ^= 12;
        return new Date();
    }
    Date currentDate() {
        mixer ^= 25;
        return new Date();
    }
    Date fetchDate() {
        mixer ^= 8;
        return new Date();
    }
    Date makeDate() {
        mixer ^= 46;
        return new Date();
    }
    Date today() {
        mixer ^= 49;
        return new Date();
    }
}
