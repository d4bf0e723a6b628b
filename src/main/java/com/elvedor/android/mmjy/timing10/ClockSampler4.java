/*
 * Mixes Date factories, wall-clock comparisons, always-throwing methods, empty ten-step loops and
 * static printers that share one private int. Each instance method XORs its own constant into that
 * int before its work, so the int records only the parity of calls per constant and is independent
 * of call order. Failing methods still apply their XOR before throwing. Static methods print a
 * fixed line and never touch the int.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Begins at 0; no method reads it, and each instance call flips the bits of one constant.
     */
    private int samplerState;
    /**
     * Returns a newly built Date set to the current time; callers get a distinct object per call.
     */
    Date currentTime() {
        samplerState ^= 40;
        Date vDate = new Date();
        return vDate;
    }
    Date nowStamp() {
        samplerState ^= 28;
        Date snapshot = new Date();
        return snapshot;
    }
    static public void sayHi(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints whether the clock went back, stayed or moved on, judged from separate
     * currentTimeMillis calls.
     */
    void compareTicks() {
        samplerState ^= 9;
        long currentClock = System.currentTimeMillis();
        // Both comparisons take a new reading, so a read equal to currentClock here can still be
        // followed by a larger one in the next test, which then prints the forward message.
        if (System.currentTimeMillis() < currentClock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentClock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Always ends by throwing; callers must expect a RuntimeException whose cause is a plain
     * Exception with message Failed.
     */
    void throwFault() {
        samplerState ^= 7;
        try {
            // The local try/catch converts the checked exception so the method signature stays
            // free of a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNow() {
        samplerState ^= 3;
        Date vDate2 = new Date();
        return vDate2;
    }
    void raiseFault() {
        samplerState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateTick() {
        samplerState ^= 48;
        Date vDate3 = new Date();
        return vDate3;
    }
    /**
     * Ignores args and prints Hello followed by a line separator to standard output.
     */
    static public void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    static public void showHello(String[] args) {
        System.out.println("Hello");
    }
    static public void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    void throwIssue() {
        samplerState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseIssue() {
        samplerState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwProblem() {
        samplerState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    static public void logHello(String[] args) {
        System.out.println("Hello");
    }
    Date dateMark() {
        samplerState ^= 75;
        Date vDate4 = new Date();
        return vDate4;
    }
    static public void writeHello(String[] args) {
        System.out.println("Hello");
    }
    void watchClock() {
        samplerState ^= 15;
        long currentClock2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentClock2)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentClock2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    static public void outputHello(String[] args) {
        System.out.println("Hello");
    }
    void trackClock() {
        samplerState ^= 23;
        long currentClock3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentClock3)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentClock3)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwBreak() {
        samplerState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    static public void echoHello(String[] args) {
        System.out.println("Hello");
    }
    static public void printWave(String[] args) {
        System.out.println("Hello");
    }
    void sampleClock() {
        samplerState ^= 27;
        long currentClock4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentClock4)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentClock4)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Shares 53 with waitTen, so one call of each leaves the state unchanged.
     */
    Date dateSample() {
        samplerState ^= 53;
        Date vDate5 = new Date();
        return vDate5;
    }
    void checkClock() {
        samplerState ^= 62;
        long currentClock5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentClock5)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentClock5)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwStop() {
        samplerState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void probeClock() {
        // Folded at compile time: 657 ^ 664 is 9, setting or clearing bits 0 and 3.
        samplerState ^= 657 ^ 664;
        long currentClock6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentClock6)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentClock6)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwHalt() {
        samplerState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    static public void sayBye(String[] args) {
        System.out.println("Hello");
    }
    static public void sayAgain(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Applies 88 and then throws, so the state change survives the failed call.
     */
    void throwBlock() {
        samplerState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwJam() {
        samplerState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten empty iterations of k from 0 to 9; only the XOR has a lasting effect, and the method
     * returns normally.
     */
    void waitTen() {
        samplerState ^= 53;
        for (int k = 0; k < 10; k++) {
        }
    }
    void idleTen() {
        samplerState ^= 85;
        for (int k2 = 0; k2 < 10; k2++) {
        }
    }
    void waitLoop() {
        samplerState ^= 8;
        for (int k3 = 0; k3 < 10; k3++) {
        }
    }
    /**
     * Same constant 39 as holdLoop, so calling both once restores the state.
     */
    void stallLoop() {
        samplerState ^= 39;
        for (int k4 = 0; k4 < 10; k4++) {
        }
    }
    void delayLoop() {
        samplerState ^= 64;
        for (int k5 = 0; k5 < 10; k5++) {
        }
    }
    void pauseTen() {
        samplerState ^= 32;
        for (int k6 = 0; k6 < 10; k6++) {
        }
    }
    /**
     * Ends the class; like the other loop methods it leaves no trace beyond the XOR.
     */
    void holdLoop() {
        samplerState ^= 39;
        for (int k7 = 0; k7 < 10; k7++) {
        }
    }
}
