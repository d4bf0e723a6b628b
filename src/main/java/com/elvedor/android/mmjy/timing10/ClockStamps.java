/*
 * Maintains a private int that instance methods alter only by XOR with a per-method constant,
 * alongside trivial clock, exception and loop work. Date-returning methods hand out a new Date per
 * call. Drift checks compare repeated currentTimeMillis readings and print one of three lines. The
 * failWrapped methods always throw a RuntimeException wrapping a checked one. The static sayHello
 * methods print and are independent of any instance.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockStamps {
    /**
     * Begins at 0. Since every change is an XOR, its value is the XOR of the constants of the
     * methods run an odd number of times, whatever their order.
     */
    private int checksum;

    /**
     * Catches its own checked Exception and rethrows it wrapped, so the method never returns.
     * Callers see a RuntimeException whose getCause() has the message "Failed".
     */
    void failWrappedP() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * sampleDateN also toggles 0x07, so calling both once leaves the field unchanged.
     */
    void failWrappedQ() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * The nested test reads the clock again instead of reusing the second reading, so three
     * separate samples can be involved in one call.
     */
    void checkClockDriftQ() {
        checksum ^= 0x0c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ignores args, so null is accepted. Being static, it has no checksum to change.
     */
    public static void sayHelloN(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedR() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * From 0 the field becomes 0x0f, and a following checkClockDriftQ makes it 0x0f ^ 0x0c = 0x03.
     */
    void checkClockDriftR() {
        checksum ^= 0x0f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloO(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly allocated Date for the current time. Two calls within the same millisecond
     * give equal but distinct objects.
     */
    Date sampleDateH() {
        checksum ^= 0x57;
        return new Date();
    }

    void failWrappedS() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    void failWrappedT() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    void checkClockDriftS() {
        checksum ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftT() {
        checksum ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateI() {
        checksum ^= 0x61;
        return new Date();
    }

    /**
     * Shares 0x2c with spinWaitAA, so a call of each cancels.
     */
    void checkClockDriftU() {
        checksum ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWrappedU() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    /**
     * Shares 0x1b with spinWaitS. The toggle is applied before the throw and survives it.
     */
    void failWrappedV() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    void failWrappedW() {
        checksum ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    void failWrappedX() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }

    Date sampleDateJ() {
        checksum ^= 0x4a;
        return new Date();
    }

    /**
     * The same 0x40 as spinWaitR, so the pair leaves no net change.
     */
    Date sampleDateK() {
        checksum ^= 0x40;
        return new Date();
    }

    public static void sayHelloP(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockDriftV uses the same 0x44, so those two toggles cancel.
     */
    Date sampleDateL() {
        checksum ^= 0x44;
        return new Date();
    }

    Date sampleDateM() {
        checksum ^= 0x2f;
        return new Date();
    }

    void checkClockDriftV() {
        checksum ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateN() {
        checksum ^= 0x07;
        return new Date();
    }

    Date sampleDateO() {
        checksum ^= 0x54;
        return new Date();
    }

    /**
     * Backwards output appears only if the wall clock is set back between readings. At millisecond
     * granularity, repeated readings often match, giving the still message.
     */
    void checkClockDriftW() {
        checksum ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateP() {
        checksum ^= 0x4b;
        return new Date();
    }

    Date sampleDateQ() {
        checksum ^= 0x23;
        return new Date();
    }

    /**
     * The for statement has an empty body. It counts i up to 10 and discards it, so the 0x48
     * toggle is the only effect.
     */
    void spinWaitQ() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitR() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitS() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitT() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitU() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitAB() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitW() {
        checksum ^= 0x0d;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitX() {
        checksum ^= 0x01;
        for (int i = 0; i < 10; i++);
    }

    /**
     * spinWaitAC uses the same 0x26: from 0, this call gives 0x26 and spinWaitAC then gives 0.
     */
    void spinWaitY() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitAC() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++);
    }

    /**
     * From 0x01 after spinWaitX, this call yields 0x01 ^ 0x2c = 0x2d.
     */
    void spinWaitAA() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++);
    }
}
