/*
 * Holds a private int that each instance method XORs with its own mask before one fixed action.
 * That action is returning a new Date, reading the clock and printing whether it went back, stood
 * still or moved on, throwing a wrapped "Failed" exception, or running an empty ten-step loop. The
 * static printGreeting methods only print "Hello". Methods never call one another, so any call
 * order works. The net state is the XOR of the masks of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TaskHelper2 {
    /**
     * Several masks repeat: 0x56 (checkClockMonotonic, checkClockMonotonic2), 5
     * (checkClockMonotonic4, checkClockMonotonic6), 0x1e (spinWait3, spinWait7) and 3
     * (currentDate, spinWait10), so each pair cancels when both run once.
     */
    private int state;

    Date currentDate() {
        // From 0 this call leaves state at 3; a following currentDate2 (0x2d) makes it 0x03 ^ 0x2d
        // = 0x2e.
        state ^= 3;
        return new Date();
    }

    void checkClockMonotonic() {
        state ^= 0x56;
        // t is the baseline reading; each test below reads the clock again.
        long t = (System.currentTimeMillis());
        // The wall clock can be set back, so a reading below t is possible and selects the first
        // message.
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * Static and stateless; args is never read, so null is accepted.
     */
    public static void printGreeting3(String[] args2) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 0x19;
        // State is toggled by 0x19 before the throw, and the change stays; the caller always gets
        // a RuntimeException wrapping an Exception with message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting2(String[] args2) {
        System.out.println("Hello");
    }

    void checkClockMonotonic2() {
        state ^= 0x56;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        state ^= 0x5d;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        state ^= 5;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x3f;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x42;
        return new Date();
    }

    public static void printGreeting5(String[] args2) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x29;
        return new Date();
    }

    public static void printGreeting7(String[] args2) {
        System.out.println("Hello");
    }

    void checkClockMonotonic5() {
        // 0x61 sets bits 0, 5 and 6; from 0 one call leaves state at 97.
        state ^= 0x61;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args2) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        state ^= 0x12;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailure3() {
        state ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate6() {
        state ^= 0x53;
        return new Date();
    }

    public static void printGreeting9(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0x14;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x1f;
        return new Date();
    }

    Date currentDate9() {
        // The Date is built after the toggle; both happen on every call, with no condition.
        state ^= 0x49;
        return new Date();
    }

    public static void printGreeting10(String[] args2) {
        System.out.println("Hello");
    }

    void checkClockMonotonic6() {
        state ^= 5;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        state ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting11(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state ^= 0x64;
        return new Date();
    }

    void spinWait() {
        state ^= 0x49;
        // The loop has an empty body, so only the XOR above has an effect.
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait2() {
        state ^= 0x31;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait3() {
        state ^= 0x1e;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait4() {
        state ^= 0x54;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait5() {
        state ^= 0x3c;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait6() {
        state ^= 0x4a;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait7() {
        state ^= 0x1e;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait8() {
        state ^= 0x18;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait9() {
        state ^= 0x5f;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait10() {
        // 3 flips only the two lowest bits, and currentDate uses the same mask, so one call of
        // each leaves state unchanged.
        state ^= 3;
        for (int i = 0; (i < 10); i++) {
        }
    }
}
