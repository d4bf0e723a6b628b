/*
 * Each instance method XORs the private counter with a fixed mask and then either prints how three
 * wall-clock readings compared, returns a new Date, throws a RuntimeException wrapping a checked
 * Exception, or increments a local ten times. Static methods print a greeting and leave the field
 * alone. The field's value depends only on how many times each mask was applied, so calls may come
 * in any order and matching masks cancel.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TickProbe2 {
    /**
     * Starts at 0. compareClockTicks (0x37), checkClockTicks (0x1c) and scanTicks (0x2b) together
     * return it to its starting value, since 0x37 ^ 0x1c = 0x2b and 0x2b ^ 0x2b = 0.
     */
    private int counter;

    void compareClockTicks() {
        counter ^= 0x37;
        // Only startTime is kept. Each test below calls the clock again, so the equality branch
        // needs a third reading in the same millisecond as the first, and the first branch needs a
        // wall-clock step backwards.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        counter ^= 0x1c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        counter ^= 0x4e;
        // Mask 0x4e matches runTicks. The returned Date reflects the time at construction, not at
        // use.
        return new Date();
    }

    /**
     * args is ignored. This is static, so it needs no instance and leaves counter as it was.
     */
    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void monitorTicks() {
        counter ^= 0x1c;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyTicks() {
        // 0x11 is shared with timeStampNow and fetchDateValue. Two of the three cancel, and all
        // three leave 0x11 set.
        counter ^= 0x11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        counter ^= 0x5f;
        return new Date();
    }

    void throwIssue() {
        counter ^= 0x48;
        try {
            // The thrown Exception is caught immediately and becomes the cause of the
            // RuntimeException. Callers therefore see an unchecked exception whose getCause()
            // carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeStampNow() {
        counter ^= 0x11;
        return new Date();
    }

    void raiseIssue() {
        // Mask 0x13 matches dateCheck, so one call of each leaves counter unchanged.
        counter ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerIssue() {
        counter ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void haltRun() {
        counter ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashIssue() {
        counter ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateValue() {
        counter ^= 0x11;
        return new Date();
    }

    Date dateReading() {
        counter ^= 0x2d;
        return new Date();
    }

    Date dateCheck() {
        counter ^= 0x13;
        return new Date();
    }

    void inspectTicks() {
        counter ^= 0x47;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTicks() {
        counter ^= 0x1b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTicks() {
        counter ^= 0x2b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessTicks() {
        counter ^= 0x4d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failIssue() {
        counter ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHi2(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        // 0x64 is used by no other method here, so only a second call to dateSample clears it.
        counter ^= 0x64;
        return new Date();
    }

    void throwError() {
        counter ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTicks() {
        counter ^= 0x2c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseTicks() {
        counter ^= 0x2d;
        int cycles = 0;
        while (cycles < 10) {
            cycles++;
        }
    }

    void idleTicks() {
        counter ^= 0x60;
        int tick = 0;
        while (tick < 10) {
            tick++;
        }
    }

    void spinAll() {
        counter ^= 0x31;
        int waits = 0;
        while (waits < 10) {
            waits++;
        }
    }

    void busyTicks() {
        counter ^= 0x51;
        int idle = 0;
        while (idle < 10) {
            idle++;
        }
    }

    void stallTicks() {
        counter ^= 0x41;
        // counterVar is named apart from the field, so the loop below touches only the local and
        // the field changes only on the line above.
        int counterVar = 0;
        while (counterVar < 10) {
            counterVar++;
        }
    }

    void burnTicks() {
        counter ^= 0x2a;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void countTicks() {
        counter ^= 0x10;
        int tickCount = 0;
        while (tickCount < 10) {
            tickCount++;
        }
    }

    void runTicks() {
        // Same mask as currentDateValue. The ten increments of k leave no trace after return.
        counter ^= 0x4e;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }
}
