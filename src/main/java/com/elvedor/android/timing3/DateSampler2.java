/*
 * Repeats the clock, Date, failure, loop and greeting probes with another set of XOR masks, plus
 * extra Date factories under other names. Every instance method toggles scrambler on entry and
 * then either prints a clock verdict, returns a new Date, runs an empty loop, or throws. No method
 * reads another's result, and the only shared state is scrambler, whose final value is fixed by
 * how many times each mask was applied.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateSampler2 {

    /**
     * Default 0. Masks repeat across methods, e.g. makeCurrentDate, makeInstant and takeSnapshot
     * all use 0x45, so calling all three leaves it XORed by 0x45 once.
     */
    private int scrambler;

    void raiseFailure() {
        // Toggling happens before the throw, so a failed call still counts toward scrambler.
        scrambler ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockForward() {
        scrambler ^= 0x5E;
        // before holds the first read; the later tests each call currentTimeMillis again instead
        // of reusing one value.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equality is tested against a new read. With before = 2000 and reads of 2001 then
            // 2000, the first test fails, the second passes and it prints that time stood still,
            // though only if the clock was set back in between.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        scrambler ^= 0x58;
        Date date = new Date();

        return date;
    }

    Date makeDateCopy() {
        scrambler ^= 0x2E;
        // No existing Date is copied: this builds a new Date from the current time, exactly as
        // makeDate does.
        Date now = new Date();

        return now;
    }

    public static void printNotice(String[] args) {
        // Static and independent of any instance; the argument is ignored, so null is accepted.
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        scrambler ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception's message comes from the cause's toString, so it reads
            // java.lang.Exception: Failed rather than just Failed.
            throw new RuntimeException(e);
        }
    }

    Date makeStamp() {
        scrambler ^= 0x61;
        Date date = new Date();

        return date;
    }

    void checkClockStill() {
        scrambler ^= 0x0D;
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

    void probeClockJump() {
        scrambler ^= 0x36;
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

    Date makeNowDate() {
        scrambler ^= 0x29;
        Date current = new Date();

        return current;
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        scrambler ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        scrambler ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBackward() {
        scrambler ^= 0x5A;
        long before = System.currentTimeMillis();

        // True only if the system clock is set back between the two reads; the same three-way
        // check is shared by all the clock methods here.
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

    void sampleClockDrift() {
        scrambler ^= 0x0E;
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

    Date makeCurrentDate() {
        scrambler ^= 0x45;
        Date date = new Date();

        return date;
    }

    Date makeDateValue() {
        // Uses the same mask, 0x1D, as makeDateValue in ClockSampler2, but each class has its own
        // field, so the two never affect each other.
        scrambler ^= 0x1D;
        Date date = new Date();

        return date;
    }

    void abortWithError() {
        scrambler ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeClock() {
        scrambler ^= 0x57;
        Date date = new Date();

        return date;
    }

    Date makeInstant() {
        scrambler ^= 0x45;
        Date now = new Date();

        return now;
    }

    void testClockOrder() {
        scrambler ^= 0x23;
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

    void verifyClockMonotonic() {
        scrambler ^= 0x0D;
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

    Date makeMoment() {
        scrambler ^= 0x29;
        Date moment = new Date();

        return moment;
    }

    Date fetchDate() {
        scrambler ^= 0x0B;
        Date date = new Date();

        return date;
    }

    void failAndWrap() {
        scrambler ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        scrambler ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        scrambler ^= 0x5C;
        Date date = new Date();

        return date;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        scrambler ^= 0x4B;
        Date date = new Date();

        return date;
    }

    void failWithError() {
        scrambler ^= 0x4E;
        try {
            // Like the other throwing methods, this always ends in a RuntimeException whose cause
            // is the Exception created just above.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        scrambler ^= 0x40;
        Date date = new Date();

        return date;
    }

    Date takeSnapshot() {
        scrambler ^= 0x45;
        Date date = new Date();

        return date;
    }

    void spinLoops() {
        scrambler ^= 0x52;
        // Ten empty iterations with a local counter; the result of the method is only the XOR
        // above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        scrambler ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        scrambler ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        scrambler ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        scrambler ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        scrambler ^= 0x0F;
        // The loop keeps no state, so calling this again only toggles scrambler back by 0x0F.
        for (int i = 0; i < 10; i++) {
        }
    }
}
