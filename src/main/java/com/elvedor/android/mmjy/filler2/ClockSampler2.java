package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockSampler2 {

    // Toggled by every instance method; never read.
    private int checksum;

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        checksum ^= 'c';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        checksum ^= '\u001a';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        checksum ^= '2';
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        checksum ^= '\b';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRetry() {
        checksum ^= '7';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockStatus() {
        checksum ^= '\u0012';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        checksum ^= ',';
        return new Date();
    }

    Date getNowDate() {
        checksum ^= '`';
        return new Date();
    }

    void reportClockState() {
        checksum ^= '\u001c';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedStall() {
        checksum ^= '<';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        checksum ^= '`';
        return new Date();
    }

    Date getUpdatedDate() {
        checksum ^= '\u000b';
        return new Date();
    }

    void throwWrappedHalt() {
        checksum ^= 'W';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockFlow() {
        checksum ^= '6';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedOverflow() {
        checksum ^= '\t';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        checksum ^= '\u0005';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedLoop() {
        checksum ^= '/';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockDrift() {
        checksum ^= '[';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockPulse() {
        checksum ^= '\u0004';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 'F';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordClockShift() {
        checksum ^= 'U';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockTick() {
        checksum ^= ' ';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        checksum ^= '5';
        return new Date();
    }

    void throwWrappedSignal() {
        checksum ^= 'V';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPanic() {
        checksum ^= '\u001e';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTicks() {
        checksum ^= '0';
        for (int index = 0; index < 10; index++) {
        }
    }

    void pauseBriefly() {
        checksum ^= '\"';
        for (int index = 0; index < 10; index++) {
        }
    }

    void delayTicks() {
        checksum ^= '\u0002';
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinCycles() {
        checksum ^= 'd';
        for (int index = 0; index < 10; index++) {
        }
    }

    void waitCycles() {
        checksum ^= 'b';
        for (int index = 0; index < 10; index++) {
        }
    }

    void burnCycles() {
        checksum ^= 'c';
        for (int index = 0; index < 10; index++) {
        }
    }

    void yieldCycles() {
        checksum ^= '\\';
        for (int index = 0; index < 10; index++) {
        }
    }

    void sleepCycles() {
        checksum ^= '$';
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleCycles() {
        checksum ^= '/';
        for (int index = 0; index < 10; index++) {
        }
    }
}
