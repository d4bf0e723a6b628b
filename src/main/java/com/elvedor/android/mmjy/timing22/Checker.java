/*
 * Keeps a private int, state, that each instance method XORs with its own constant, then checks
 * clock direction, returns a new Date, throws a wrapped failure or runs an empty ten-step loop.
 * Several methods share a constant (verifyTimeDirection and testTimeDirection both use 35), so
 * pairs of them cancel. Order never matters for the result, only how often each constant has been
 * applied. The static print methods use no state and always print Hello.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class Checker {

    /**
     * Defaults to 0; the largest constant is 98, so state always stays within 0..127.
     */
    private int state;

    void checkTimeDirection() {
        // Calling checkTimeDirection twice leaves state unchanged, since x ^ 21 ^ 21 = x.
        state = state ^ 21;
        // The stored reading is compared against two fresh calls, so the outcome depends on the
        // clock at three moments.
        long currentTimeFixed = System.currentTimeMillis();
        // True only when the wall clock moves backwards between reads, e.g. fixed 5000 and a next
        // read of 4990.
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // The toggle by 77 sticks even though control always leaves by exception.
        state = state ^ 77;
        // A checked Exception is caught and rethrown inside a RuntimeException, so the method
        // declares nothing and callers get the message Failed through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // From 0, currentDate then todayDate give 74 ^ 71 = 13.
        state = state ^ 74;
        return new Date();
    }

    void raiseFailure() {
        state = state ^ 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello and ignores s, which may be null.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    void verifyTimeDirection() {
        // Same constant as testTimeDirection, so calling both restores state.
        state = state ^ 35;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        state = state ^ 71;
        return new Date();
    }

    public static void printHi(String[] s) {
        System.out.println("Hello");
    }

    public static void printHey(String[] s) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state = state ^ 43;
        return new Date();
    }

    void inspectTimeDirection() {
        // Shares 76 with scanTimeDirection, so one of each nets to zero.
        state = state ^ 76;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        // 98 is the largest constant in this class; from 0 the state becomes 98.
        state = state ^ 98;
        return new Date();
    }

    void abortWithError() {
        state = state ^ 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        // From state 0, failWithError gives 44; a later abortWithError gives 44 ^ 83 = 127, the
        // top of the range.
        state = state ^ 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testTimeDirection() {
        state = state ^ 35;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] s) {
        System.out.println("Hello");
    }

    Date freshDate() {
        // Cancels against spinTen, which also XORs 87.
        state = state ^ 87;
        return new Date();
    }

    void probeTimeDirection() {
        // 11 also belongs to countTen, so a probe then a countTen restores state.
        state = state ^ 11;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTimeDirection() {
        state = state ^ 76;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        // A caller that catches here sees state toggled by 29 first.
        state = state ^ 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineTimeDirection() {
        state = state ^ 10;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        // 27 = 16 + 8 + 2 + 1, so four bits flip before the throw.
        state = state ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }

    public static void printHola(String[] s) {
        System.out.println("Hello");
    }

    void auditTimeDirection() {
        state = state ^ 80;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date logDate() {
        state = state ^ 75;
        return new Date();
    }

    void haltWithError() {
        state = state ^ 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        // 2 flips only bit 1; abortRun twice leaves state as it was.
        state = state ^ 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reviewTimeDirection() {
        // Shares 4 with idleTen, so the pair cancels.
        state = state ^ 4;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTen() {
        // The loop body is empty, so only the toggle by 87 outlasts the call.
        state = state ^ 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
        state = state ^ 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        // waitTen and pauseTen both use 49, so calling each once leaves state as before.
        state = state ^ 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        state = state ^ 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTen() {
        state = state ^ 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTen() {
        state = state ^ 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepTen() {
        // 94 here; from 0, stepTen then loopTen give 94 ^ 58 = 100.
        state = state ^ 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        state = state ^ 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rollTen() {
        state = state ^ 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void buzzTen() {
        // Last toggle in the class; with rollTen's 24 it nets 24 ^ 25 = 1, flipping only the
        // lowest bit.
        state = state ^ 25;
        for (int i = 0; i < 10; i++) {
        }
    }

}
