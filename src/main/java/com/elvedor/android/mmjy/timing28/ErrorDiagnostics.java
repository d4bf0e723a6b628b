/*
 * Package-private instance helpers and public static printers with the same behaviours as in
 * ClockDiagnostics: fixed "Hello" output, fresh Date values, three-read clock comparisons, empty
 * counting loops and methods that always throw. Every instance method toggles the per-instance
 * mixState field with its own XOR constant before doing anything else, so a thrown exception never
 * undoes that change. Separate instances keep separate fields, so calls on one never affect
 * another. No call order is required.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ErrorDiagnostics {
    // Toggled by every instance method; never read.
    private int mixState;

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed". A
     * caller sees an unchecked failure and can unwrap the original through getCause().
     */
    void raiseFault1() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so a printed stack trace shows
            // both exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline clock read, then compares it with a second read and, if needed, a third.
     * With baseline 500 and second read 499, the first message prints and no third read happens.
     * With baseline 500, second read 500 and third read 500, the middle message prints.
     */
    void compareClock1() {
        mixState ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault2() {
        // The field still changes before the throw. From 0, compareClock1 then raiseFault2 gives
        // 0x13 ^ 0x4a = 0x59, even though the second call fails.
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock2() {
        mixState ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance. args is ignored, so null or empty input prints the
     * same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date for the current millisecond. The caller owns it, and changing it
     * affects no other caller.
     */
    Date captureDate1() {
        mixState ^= 0x21;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault3() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void compareClock3() {
        mixState ^= 0x19;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault4() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault5() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate2() {
        mixState ^= 0x3e;
        return new Date();
    }

    Date captureDate3() {
        mixState ^= 0x1d;
        return new Date();
    }

    void compareClock4() {
        mixState ^= 0x24;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock5() {
        // Shares 0x5b with captureDate4, so one call of each leaves mixState as it was.
        mixState ^= 0x5b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock6() {
        mixState ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault6() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate4() {
        mixState ^= 0x5b;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault7() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate5() {
        mixState ^= 0x1d;
        return new Date();
    }

    /**
     * Loops i from 0 to 9 with an empty body and no result. Only the XOR has an effect.
     */
    void idleLoop1() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        // Uses the same 0x27 as idleLoop6, so calling both once restores mixState: from 0, 0 ^
        // 0x27 is 0x27 and ^ 0x27 is 0 again.
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop9() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop10() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop11() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop12() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop13() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
