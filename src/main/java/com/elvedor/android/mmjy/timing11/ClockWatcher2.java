/*
 * Keeps one private int per instance that every instance method XORs with its own constant before
 * a fixed action. The action is returning a fresh Date, comparing repeated wall-clock reads,
 * spinning an empty ten-step loop, or throwing a wrapped exception. The static print methods are
 * independent of that state. Since XOR is order-free and undoes itself, any sequence of calls
 * leaves a value fixed by which constants ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockWatcher2 {

    /**
     * Begins at 0. For example, getDateNow then sleepCycle yields 0x3f ^ 0x50 = 0x6F.
     */
    private int hashStateTwo;

    /**
     * Reads nothing from args; always prints "Hello" and a line break to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x3f, the same constant as failWithNested, so one of each cancels even though the
     * latter ends by throwing.
     */
    Date getDateNow() {
        hashStateTwo ^= 0x3f;
        return new Date();
    }

    void sleepCycle() {
        hashStateTwo ^= 0x50;
        // Empty body: the loop only counts i from 0 to 9, so the XOR is all that persists.
        for (int i = 0; i < 10; i++) {
        }
    }

    void restCycle() {
        // Shares 0x50 with sleepCycle; calling both restores the earlier value.
        hashStateTwo ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        hashStateTwo ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithNested() {
        hashStateTwo ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception must be wrapped here because the method has no throws clause.
            // Callers catch RuntimeException and find "Failed" via getCause().
            throw new RuntimeException(e);
        }
    }

    Date getWallDate() {
        hashStateTwo ^= 0x24;
        return new Date();
    }

    void failWithRaise() {
        hashStateTwo ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStall() {
        hashStateTwo ^= 0x5a;
        long t = System.currentTimeMillis();
        // Only a backward system-time change between the two reads makes this true, since
        // currentTimeMillis tracks the wall clock.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Uses a new read, not the one from the line above. If the millisecond ticks over
            // between them, neither of the first two branches matches.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        hashStateTwo ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCivilDate() {
        hashStateTwo ^= 0x2a;
        return new Date();
    }

    Date getTimestamp() {
        hashStateTwo ^= 0x2b;
        return new Date();
    }

    void reportClockDrift() {
        hashStateTwo ^= 0x47;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJump() {
        hashStateTwo ^= 0x27;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        // 0xb is binary 1011, so three low bits flip before the Date is created.
        hashStateTwo ^= 0xb;
        return new Date();
    }

    void holdCycle() {
        // XOR with 1 toggles only the lowest bit, so each call switches the value between even and
        // odd.
        hashStateTwo ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitTwo() {
        // 0x4b also belongs to pauseCycle; the pair cancels.
        hashStateTwo ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycle() {
        hashStateTwo ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate() {
        hashStateTwo ^= 0x2c;
        return new Date();
    }

    void pauseCycle() {
        hashStateTwo ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        // Ignores args entirely, so passing null can't fail here.
        System.out.println("Hello");
    }

    void failWithSignal() {
        hashStateTwo ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The XOR above has already happened when this throws, so the state change survives
            // the exception.
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failWithThrow() {
        hashStateTwo ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayCycle() {
        hashStateTwo ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getNowDate() {
        hashStateTwo ^= 0x34;
        return new Date();
    }

    void reportClockShift() {
        // 9 flips bits 0 and 3. For example, 0x6F becomes 0x66.
        hashStateTwo ^= 9;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithAbort() {
        hashStateTwo ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitThree() {
        hashStateTwo ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithChain() {
        // 8 flips only bit 3.
        hashStateTwo ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitOne() {
        hashStateTwo ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithBubble() {
        hashStateTwo ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithTrace() {
        // 0x1d is also used by failWithPropagate, so calling both leaves hashStateTwo unchanged.
        hashStateTwo ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        hashStateTwo ^= 0x63;
        // 0x63 is shared with failWithWrap; those two cancel.
        return new Date();
    }

    void idleCycle() {
        hashStateTwo ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockRate() {
        hashStateTwo ^= 0x2f;
        long t = System.currentTimeMillis();
        // Same three-read check as the other report methods; only 0x2f differs.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        hashStateTwo ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithPropagate() {
        hashStateTwo ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew() {
        // 0x2c equals getCurrentDate's constant, so one call of each leaves no net change.
        hashStateTwo ^= 0x2c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
