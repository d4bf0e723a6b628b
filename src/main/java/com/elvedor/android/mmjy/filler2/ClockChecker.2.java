package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockChecker {

    // Toggled by every instance method; never read.
    private int state;

    void throwWrappedFailure() {
        state ^= 'A';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 'b';
        return new Date();
    }

    void throwWrappedAbort() {
        state ^= 'Z';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        state ^= ':';
        return new Date();
    }

    void compareClockTicks() {
        state ^= '`';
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
        state ^= '\u0007';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        state ^= '2';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStatus() {
        state ^= '\u001b';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        state ^= 'd';
        return new Date();
    }

    void reportClockState() {
        state ^= '\b';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTimeout() {
        state ^= '\r';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockFlow() {
        state ^= 'Z';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSignal() {
        state ^= '/';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        state ^= '3';
        return new Date();
    }

    Date getCreatedDate() {
        state ^= 'L';
        return new Date();
    }

    void throwWrappedStall() {
        state ^= 'S';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getUpdatedDate() {
        state ^= '\u0013';
        return new Date();
    }

    Date getExpiryDate() {
        state ^= ':';
        return new Date();
    }

    void probeClockOrder() {
        state ^= '%';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockDrift() {
        state ^= '#';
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
        state ^= '-';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLoop() {
        state ^= 'A';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDeadlineDate() {
        state ^= '\u0005';
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void traceClockPulse() {
        state ^= 'Q';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        state ^= '\u0016';
        return new Date();
    }

    void idleSpin() {
        state ^= '?';
        for (int index = 0; index < 10; index++) {
        }
    }

    void pauseBriefly() {
        state ^= '2';
        for (int index = 0; index < 10; index++) {
        }
    }

    void delayTicks() {
        state ^= '4';
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinCycles() {
        state ^= 'X';
        for (int index = 0; index < 10; index++) {
        }
    }

    void waitCycles() {
        state ^= '\r';
        for (int index = 0; index < 10; index++) {
        }
    }

    void burnCycles() {
        state ^= 'a';
        for (int index = 0; index < 10; index++) {
        }
    }

    void yieldCycles() {
        state ^= 'a';
        for (int index = 0; index < 10; index++) {
        }
    }

    void sleepCycles() {
        state ^= '<';
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleCycles() {
        state ^= '^';
        for (int index = 0; index < 10; index++) {
        }
    }

    void pollCycles() {
        state ^= 'W';
        for (int index = 0; index < 10; index++) {
        }
    }
}
