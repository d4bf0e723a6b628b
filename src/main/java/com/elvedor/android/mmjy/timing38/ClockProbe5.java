package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe5 {
    private int checksum;

    void throwWrappedFailure() {
        checksum ^= 'E';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        checksum ^= '`';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection() {
        checksum ^= ')';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void testClockDrift() {
        checksum ^= '\b';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date createTimestamp() {
        checksum ^= '2';
        return new Date();
    }

    void inspectClockJump() {
        checksum ^= '+';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClockTicks() {
        checksum ^= '\u0005';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date nowDate() {
        checksum ^= 'd';
        return new Date();
    }

    void assessClockStep() {
        checksum ^= '\u0004';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        checksum ^= 'B';
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void watchClockProgress() {
        checksum ^= '\u0003';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date fetchDate() {
        checksum ^= ' ';
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= '\b';
        return new Date();
    }

    void raiseWrappedError() {
        checksum ^= 'W';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= '\u001A';
        return new Date();
    }

    void probeClockSync() {
        checksum ^= '\u0002';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void examineClockFlow() {
        checksum ^= '*';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date deriveDate() {
        checksum ^= 'D';
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void validateClockTrend() {
        checksum ^= 'Q';
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        checksum ^= '-';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        checksum ^= ';';
        return new Date();
    }

    Date captureDate() {
        checksum ^= '\u0016';
        return new Date();
    }

    void forceRuntimeFailure() {
        checksum ^= '\u000B';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        checksum ^= '@';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void pauseBriefly() {
        checksum ^= '\u0001';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void busyWaitShort() {
        checksum ^= 'R';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void idleCycle() {
        checksum ^= '>';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void delayTicks() {
        checksum ^= '\u001F';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoop() {
        checksum ^= '8';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void waitCycles() {
        checksum ^= '7';
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }
}
