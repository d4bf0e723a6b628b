/*
 * Groups instance methods that flip bits of mixState by XOR and then do one small self-contained
 * task, which is a three-way clock comparison that prints a line, a new Date, a wrapped throw or a
 * ten-step empty countdown. Static greeting methods print "Hello" and use no state. No method here
 * calls another, and none reads mixState, so the field's value depends only on which instance
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimingChecker {
    /**
     * Starts at 0 and changes only by XOR. Several methods share constants: checkClock1 and
     * currentDate9 both use 0x4d, throwWrapped3 and throwWrapped6 both use 0x58, and spinLoop5 and
     * spinLoop7 both use 0x64. Each such pair cancels when both run.
     */
    private int mixState;

    void checkClock1() {
        mixState ^= 0x4d;
        long currentTimeMillis = System.currentTimeMillis();
        // Example: the captured value is 1000 and the first re-read gives 1001, so "less" is
        // false. If the clock is then set back and the second re-read gives 999, "equal" is false
        // too, and the forward-moving message prints even though time went backwards.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        mixState ^= 0x24;
        // The Date holds the time at construction and does not advance afterwards, so a caller
        // that keeps it sees a fixed moment.
        return new Date();
    }

    void checkClock2() {
        mixState ^= 0x2e;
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
     * Reads neither args nor mixState. Because it is static, it can be called without a
     * TimingChecker instance.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixState ^= 0x57;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped1() {
        mixState ^= 0x62;
        try {
            // The RuntimeException wraps the Exception created just above, so a stack trace shows
            // both, with "Failed" as the cause's message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        mixState ^= 0x5c;
        return new Date();
    }

    void throwWrapped2() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mixState ^= 0x55;
        return new Date();
    }

    void throwWrapped3() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixState ^= 0x61;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        mixState ^= 0x5a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 0xe;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState ^= 0x51;
        return new Date();
    }

    void throwWrapped4() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        mixState ^= 0x2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        // Starting from 0, calling this and currentDate9 leaves 0x39 ^ 0x4d = 0x74 in mixState,
        // whichever runs first.
        mixState ^= 0x39;
        return new Date();
    }

    Date currentDate9() {
        mixState ^= 0x4d;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        mixState ^= 0x4a;
        return new Date();
    }

    void throwWrapped7() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        mixState ^= 0x4f;
        // The counter is local, so every call starts again at 10 and runs ten iterations
        // regardless of earlier calls.
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop2() {
        mixState ^= 0x5f;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop3() {
        mixState ^= 0x5;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop4() {
        mixState ^= 0x59;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop5() {
        mixState ^= 0x64;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop6() {
        mixState ^= 0x15;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop7() {
        // spinLoop5 uses the same 0x64. If it left 0x64 starting from 0, this call returns the
        // field to 0.
        mixState ^= 0x64;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop8() {
        // 0x16 from 0 gives 22, and a second call gives 0 again.
        mixState ^= 0x16;
        for (int c = 10; c > 0; c--) {
        }
    }

}
