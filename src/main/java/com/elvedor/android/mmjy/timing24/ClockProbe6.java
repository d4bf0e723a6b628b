/*
 * Mirrors a pattern of mask-and-act methods that share one int field, flipping its bits with a
 * per-method XOR mask before each action. The actions are creating a Date for the current moment,
 * throwing a RuntimeException that wraps a checked Exception, comparing successive millisecond
 * clock readings and printing the result, or looping ten times with no body. Static print methods
 * are independent of that state and of each other. Because XOR undoes itself and order does not
 * matter, the field's final value depends only on the parity of calls per mask.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0; each method toggles a fixed bit pattern, so every method whose mask was applied
     * an odd number of times leaves its bits flipped.
     */
    private int mixValue;

    /**
     * The first clock read becomes start, and each branch test reads the clock again. A backward
     * step between reads prints the first message, an unchanged millisecond prints the second, and
     * any forward movement prints the third.
     */
    void watchTime() {
        // From 0, applying 0x30 sets bits 4 and 5, giving 48.
        mixValue ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date built at call time; its millisecond value comes from the system clock
     * just like currentTimeMillis.
     */
    Date fetchStamp() {
        mixValue ^= 0x06;
        return new Date();
    }

    void raiseIssue() {
        // Uses the same mask, 0x04, as auditTime, so one call of each restores mixValue.
        mixValue ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTick() {
        // Uses the same mask, 0x5A, as monitorTime, so one call of each cancels out.
        mixValue ^= 0x5A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its argument array, so null or an empty array makes no difference to what it prints.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        mixValue ^= 0x5C;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void probeTime() {
        // Uses the same mask, 0x26, as holdCycle, so calling both once leaves mixValue unchanged.
        mixValue ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        mixValue ^= 0x2E;
        return new Date();
    }

    /**
     * The XOR is applied before the throw, so the field still changes on this always-failing path.
     * The caller receives an unchecked exception whose cause carries the message "Failed".
     */
    void triggerIssue() {
        mixValue ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkStampJump() {
        // Uses the same mask, 0x5D, as compareTime, so calling these two methods once each leaves
        // mixValue as it was.
        mixValue ^= 0x5D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime() {
        mixValue ^= 0x5D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void scanTime() {
        // 0x02 flips only bit 1; for example, a value of 7 becomes 5.
        mixValue ^= 0x02;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date captureStamp() {
        mixValue ^= 0x35;
        return new Date();
    }

    void throwIssue() {
        // From 0x04, applying 0x1F gives 0x1B, because bit 2 clears while bits 0, 1, 3 and 4 set.
        mixValue ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalIssue() {
        mixValue ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example run: if start is 500, the second read returns 499, and the test is true, the clock
     * has stepped back, so only the first message prints and the later reads are skipped.
     */
    void testTime() {
        mixValue ^= 0x1C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTime() {
        mixValue ^= 0x5A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixValue ^= 0x14;
        return new Date();
    }

    void forceIssue() {
        mixValue ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeStamp() {
        mixValue ^= 0x56;
        return new Date();
    }

    void abortIssue() {
        // Uses the same mask, 0x2C, as grabStamp, so one call of each restores mixValue.
        mixValue ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTime() {
        mixValue ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditTime() {
        mixValue ^= 0x04;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    Date grabStamp() {
        mixValue ^= 0x2C;
        return new Date();
    }

    void failIssue() {
        mixValue ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashIssue() {
        // From 0x0C, this call yields 0, because the mask equals the current value.
        mixValue ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and runs exactly ten times. Its only lasting effect is the XOR on
     * mixValue.
     */
    void pauseLoop() {
        mixValue ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        mixValue ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixValue ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycle() {
        mixValue ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        mixValue ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        mixValue ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applying 0x1E twice returns mixValue to its prior value, so repeated even-numbered calls
     * have no net effect.
     */
    void waitCycle() {
        mixValue ^= 0x1E;
        for (int i = 0; i < 10; i++) {
        }
    }
}
