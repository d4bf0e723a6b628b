/*
 * Mixes clock-ordering checks and Date producers with static methods that print a fixed greeting
 * and instance methods that always throw or loop idly. Instance methods share one int mask that
 * each toggles with its own constant before acting; the static ones have no access to it. The
 * clock checks compare successive wall-clock readings and report on standard output whether time
 * went back, stayed in the same millisecond, or moved on.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class PhaseGreeter {
    /**
     * Only toggled, never read. Some constants repeat: scanDrift, spinPhase and delayPhase all use
     * 74, and since 74 ^ 74 = 0, three such calls leave the net effect of one.
     */
    private int stateMask;

    /**
     * startMillis is the only stored reading, and each branch test reads the clock again. The
     * second message needs the third reading to match startMillis exactly, so a tick between reads
     * sends control to the last branch.
     */
    void checkPhase() {
        stateMask ^= 68;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * arg is ignored, so null is accepted, and nothing but one line on System.out changes.
     */
    public static void hailUser(String[] arg) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] arg) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] arg) {
        System.out.println("Hello");
    }

    void inspectPhase() {
        stateMask ^= 49;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 2 flips bit 1. The throw that follows cannot be avoided, since the try block always
     * throws and the catch always rethrows it wrapped.
     */
    void tripHardAlt() {
        stateMask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanDrift() {
        stateMask ^= 74;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        stateMask ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is built after the XOR, so it records a moment no earlier than the mask change.
     */
    Date gatherDate() {
        stateMask ^= 90;
        return new Date();
    }

    void breakHard() {
        stateMask ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchDrift() {
        stateMask ^= 58;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        stateMask ^= 36;
        return new Date();
    }

    Date retrieveDate() {
        stateMask ^= 78;
        return new Date();
    }

    void throwHard() {
        stateMask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopHard() {
        stateMask ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void surveyDrift() {
        stateMask ^= 41;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        stateMask ^= 63;
        return new Date();
    }

    Date recordDate() {
        stateMask ^= 59;
        return new Date();
    }

    void sleepHard() {
        stateMask ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcomeUser(String[] arg) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] arg) {
        System.out.println("Hello");
    }

    void verifyDrift() {
        stateMask ^= 45;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date collectDate() {
        stateMask ^= 84;
        return new Date();
    }

    Date fetchDate() {
        // Uses 2, like tripHardAlt, so one call of each cancels in the mask; the returned Date
        // does not depend on the mask.
        stateMask ^= 2;
        return new Date();
    }

    void trackPhase() {
        stateMask ^= 10;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] arg) {
        System.out.println("Hello");
    }

    void haltHard() {
        stateMask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void dropHard() {
        stateMask ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashHard() {
        stateMask ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void killHard() {
        stateMask ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is not used after it, so the XOR with 74 is the method's only
     * lasting effect.
     */
    void spinPhase() {
        stateMask ^= 74;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void idlePhase() {
        stateMask ^= 56;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void waitPhase() {
        stateMask ^= 30;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void holdPhase() {
        stateMask ^= 19;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void stallPhase() {
        // trackPhase also XORs 10, so one call of each leaves the mask unchanged.
        stateMask ^= 10;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void pausePhase() {
        // recordDate also uses 59, so one call of each cancels out.
        stateMask ^= 59;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void burnPhase() {
        stateMask ^= 20;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void coolPhase() {
        stateMask ^= 38;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void yieldPhase() {
        stateMask ^= 45;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void delayPhase() {
        stateMask ^= 74;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
