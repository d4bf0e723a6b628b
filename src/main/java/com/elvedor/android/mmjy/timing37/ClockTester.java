/*
 * Returns current dates, checks how two millisecond clock readings compare, throws wrapped
 * failures and runs empty loops. Every instance method first XORs a fixed constant into the
 * private state field. That field is the only state the methods share; the static methods print a
 * fixed line, ignore their arguments and do not touch it.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 per instance. Several constants here are used by more than one method, so the
     * final value depends on how often each constant was applied, not on which method applied it.
     */
    private int state;

    Date readStamp() {
        // 3 toggles the two lowest bits: state 0 becomes 3.
        state ^= 3;
        return new Date();
    }

    void checkClockSlip() {
        state ^= 34;
        // Up to three reads happen per call: this baseline, one for the backward test and a fresh
        // one for the equality test.
        long start = System.currentTimeMillis();
        // Backward only if the system clock is set back between reads, since currentTimeMillis
        // follows wall time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The equality test uses a new reading, so start 500, then 500, then 501 fails both
            // tests and prints the forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        state ^= 84;
        return new Date();
    }

    Date takeDate() {
        state ^= 35;
        return new Date();
    }

    Date buildDate() {
        // 13 is also used by errorOut and raiseException; calling all three once leaves 13 set,
        // since 0 ^ 13 ^ 13 ^ 13 = 13.
        state ^= 13;
        return new Date();
    }

    Date recordDate() {
        state ^= 89;
        return new Date();
    }

    void assertClockOrder() {
        state ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwOops() {
        // The XOR takes effect before the exception is thrown, so a failed call still changes
        // state.
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wraps the checked Exception so no throws clause is needed; getCause returns it with
            // message Failed.
            throw new RuntimeException(cause);
        }
    }

    /**
     * Has main's parameter list but another name, so the JVM will not use it as an entry point.
     */
    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    void inspectTickRate() {
        state ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeJump() {
        // 75 appears nowhere else in this class, so only a second checkTimeJump call reverses it.
        state ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTimeSteps() {
        // Shares 16 with currentStamp: 0 ^ 16 = 16 after this call, and currentStamp returns state
        // to 0.
        state ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void probeClockRatio() {
        state ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date yieldDate() {
        state ^= 2;
        return new Date();
    }

    void errorOut() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseException() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date fetchCurrentDate() {
        // fetchCurrentDate and queryDate both XOR 63, so calling each once restores state.
        state ^= 63;
        return new Date();
    }

    Date currentStamp() {
        state ^= 16;
        return new Date();
    }

    Date queryDate() {
        state ^= 63;
        return new Date();
    }

    void throwProblem() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date yieldStamp() {
        state ^= 65;
        return new Date();
    }

    Date forgeDate() {
        state ^= 25;
        return new Date();
    }

    void spinWait() {
        // Empty body: the loop only counts i from 0 to 9.
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepIdle() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdle() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCount() {
        // Shares 46 with assertClockOrder, so one call of each cancels in state.
        state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        // 74 is also XORed by raiseFault and runIdle; any two of the three together cancel, while
        // all three leave 74 flipped.
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }
}
