/*
 * Groups instance methods that all start by XORing a fixed constant into a private int, and then
 * either return a new Date, compare fresh wall-clock readings with an earlier baseline and print
 * which case held, throw a RuntimeException wrapping a checked Exception, or run an empty ten-step
 * loop. Static methods only print a greeting and cannot see the instance field. Nothing needs to
 * be called in a given order. The throwing methods never return normally, but their XOR still
 * applies, so state reflects every method entered, whether it returned or threw.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimingGuard {
    /**
     * Java sets it to 0 at construction. Several methods share a constant: bumpFault,
     * compareClockFive and ticketStamp all use 0x08. Calling bumpFault then ticketStamp gives 0 ^
     * 0x08 ^ 0x08 = 0, while calling all three leaves 0x08.
     */
    private int state;
    void failLoud() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current time, so two calls in a row may return equal or
     * different millisecond values depending on clock resolution.
     */
    Date takeStamp() {
        state ^= 0x49;
        return new Date();
    }

    Date freshStamp() {
        state ^= 0x12;
        return new Date();
    }
    /**
     * Only the XOR constant differs between this and the other compareClock methods. The printed
     * result depends on the clock, not on state.
     */
    void compareClockOne() {
        state ^= 0x3A;
        // Read from the wall clock, so the baseline can later compare as greater than a newer
        // reading if system time is moved back in between.
        long startMillis = System.currentTimeMillis();

        // The first fresh read decides the "less than" case on its own. Only if it fails is a
        // second fresh read taken for the equality test.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints one fixed line and returns. The args parameter is never read, so a null array causes
     * no error here.
     */
    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }
    void bumpFault() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception exists only to be wrapped, so the method's signature stays
            // free of a throws clause. Callers get a RuntimeException with cause message "Failed".
            throw new RuntimeException(e);
        }
    }
    void cutLine() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printAll(String[] args) {
        System.out.println("Hello");
    }

    Date stampAgain() {
        state ^= 0x26;
        return new Date();
    }
    void stopRun() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throws on every call. The 0x5E XOR above has already happened, so a caller that
            // catches the exception and retries toggles state again, and two attempts restore it.
            throw new RuntimeException(e);
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void compareClockTwo() {
        state ^= 0x17;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortCall() {
        state ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockThree() {
        state ^= 0x38;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashHard() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockFour() {
        state ^= 0x48;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void jamLoop() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockFive() {
        state ^= 0x08;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void breakLink() {
        state ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockSix() {
        state ^= 0x30;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockSeven() {
        state ^= 0x10;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockEight() {
        state ^= 0x03;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date ticketStamp() {
        state ^= 0x08;
        // Same constant as bumpFault and compareClockFive. Any two of those three calls cancel on
        // state.
        return new Date();
    }
    void forceStop() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekStamp() {
        state ^= 0x33;
        return new Date();
    }
    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }
    void jamPath() {
        state ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockNine() {
        // compareClockEleven also XORs 0x2E, so running both leaves state where it started. From
        // 0x01, 0x01 ^ 0x2E = 0x2F, and 0x2F ^ 0x2E = 0x01.
        state ^= 0x2E;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockTen() {
        state ^= 0x42;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseHard() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch block always throws, so control never reaches the end of the method.
            throw new RuntimeException(e);
        }
    }
    void breakLoop() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date holdStamp() {
        // The returned Date is new on each call, so callers can keep or change it freely without
        // affecting later calls.
        state ^= 0x50;
        return new Date();
    }
    void compareClockEleven() {
        state ^= 0x2E;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    void failSoft() {
        state ^= 0x0C;
        try {
            // The wrapped cause is the same "Failed" Exception as in the other throwing methods.
            // Only the XOR constant tells this method's effect on state apart.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleOnce() {
        state ^= 0x3A;
        // The loop counter is local and the body is empty, so the only lasting effect is the XOR
        // above, which shares 0x3A with compareClockOne.
        for (int i = 0; i < 10; i++);
    }
    void pauseOnce() {
        state ^= 0x3D;
        for (int i = 0; i < 10; i++);
    }
    void spinOnce() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++);
    }
    void holdOnce() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++);
    }
    void stallOnce() {
        state ^= 0x2F;
        // The last idle method works like the others: ten empty iterations, no output, no
        // exception. After any sequence of calls, state holds the XOR of every constant that was
        // applied an odd number of times.
        for (int i = 0; i < 10; i++);
    }
}
