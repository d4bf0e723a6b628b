/*
 * Offers the same families of behaviour under package-private instance methods: clock comparisons
 * that print an outcome, fresh Date values, unconditional RuntimeException throws, and empty
 * loops. Every instance method XORs a constant into state before doing anything else, including
 * the throwing ones. Because several methods share a constant, their effects on state can cancel
 * in pairs. Static greeting methods print a fixed line and need no instance.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeSampler4 {
    // Toggled by every instance method; never read.
    private int state;

    void throwError() {
        state ^= 0x36;
        // state was already changed on the line above, so a caller that catches this exception
        // still sees the toggled value.
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHello(String[] args) {
        // args is ignored. Any array, including null or an empty one, prints the same single line.
        System.out.println("Hello");
    }

    void checkClock() {
        state ^= 0xe;
        // The first reading is the baseline. The two conditions below each call currentTimeMillis
        // again, so three samples are taken in total when the else-if is reached.
        long epochStart = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a system clock adjustment between reads is the
        // only way this branch is taken.
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x56;
        // Each call yields a new Date for the current instant. Two calls in the same millisecond
        // give Dates that are equal() but are still distinct objects.
        return new Date();
    }

    Date pickDate() {
        state ^= 0x34;
        return new Date();
    }

    void compareClock() {
        state ^= 0x2c;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        // verifyClock, auditClock and failStep all apply 0x4e. Running any two of them leaves
        // state unchanged: 0x4e ^ 0x4e = 0.
        state ^= 0x4e;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        state ^= 0x12;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 0x2b;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        state ^= 0x4e;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 0x16;
        throw new RuntimeException(new Exception("Failed"));
    }

    void triggerFailure() {
        state ^= 0x38;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date snapDate() {
        // snapDate and todayDate share 0x45, so calling both has no net effect on state even
        // though each returns a Date.
        state ^= 0x45;
        return new Date();
    }

    void abortStep() {
        // abortStep and abortRun both apply 0x4a. One of them alone flips state by 0x4a; both
        // together cancel.
        state ^= 0x4a;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void trackClock() {
        state ^= 0xc;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        state ^= 0x45;
        return new Date();
    }

    void crashStep() {
        state ^= 0x21;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void faultStep() {
        state ^= 0x26;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date dateValue() {
        // dateValue and throwFault both use 0xb, so a dateValue call followed by a caught
        // throwFault restores state.
        state ^= 0xb;
        return new Date();
    }

    void throwFault() {
        state ^= 0xb;
        throw new RuntimeException(new Exception("Failed"));
    }

    void abortRun() {
        state ^= 0x4a;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0x47;
        return new Date();
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    void failStep() {
        state ^= 0x4e;
        throw new RuntimeException(new Exception("Failed"));
    }

    void spinTwelve() {
        // spinTwelve and spinThirteen both use 0x53, so calling them in either order cancels: 0x00
        // ^ 0x53 ^ 0x53 = 0x00.
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThirteen() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFourteen() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFifteen() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSixteen() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeventeen() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEighteen() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void spinNineteen() {
        // The empty ten-step loop has no effect after the XOR; only state changes.
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }
}
