/*
 * The methods here compare System.currentTimeMillis() readings and print the result, hand back
 * newly built Date objects, throw a RuntimeException carrying a checked cause, run empty ten-step
 * loops, or print Hello. Instance methods all toggle the shared private int state with their own
 * XOR constant first. Nothing here reads state, so no call order is required and repeated pairs of
 * the same constant cancel.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class StampProbe {
    /**
     * This field starts at 0 and is only ever XOR-ed. For example, raiseFailure then checkClock
     * gives 0x64 ^ 0x25 = 0x41.
     */
    private int state;

    /**
     * The method never returns normally, yet the 0x64 toggle above the throw has already taken
     * effect when the caller catches.
     */
    void raiseFailure() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so callers need no catch
            // or throws. The cause keeps the message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is the baseline. Each comparison then reads the clock again, so the two
     * tests look at different moments.
     */
    void checkClock() {
        state ^= 0x25;
        long before = System.currentTimeMillis();
            // True only when the wall clock is moved back between the baseline and this read.
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void raiseFailureTwo() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        state ^= 0x39;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    /**
     * timestampNow applies the same 0x3b, so calling both leaves state unchanged. Each still
     * returns a distinct new Date.
     */
    Date currentDate() {
        state ^= 0x3b;
        Date now = new Date();
        return now;
    }

    /**
     * No Date is kept between calls. Every call constructs and returns a new one from the current
     * clock.
     */
    Date freshDate() {
        state ^= 0x35;
        Date generated = new Date();
        return generated;
    }

    void checkClockThree() {
        state ^= 0x4e;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void raiseFailureThree() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFour() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        state ^= 0x3b;
        Date timestamp = new Date();
        return timestamp;
    }

    Date dateValue() {
        state ^= 0x24;
        Date value = new Date();
        return value;
    }

    Date dateOfNow() {
        state ^= 0x54;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseFailureFive() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSix() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 0x4a;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    /**
     * This method is static and ignores args, so it needs no instance and has no effect on state.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x42;
        Date stamp = new Date();
        return stamp;
    }

    void checkClockFive() {
        state ^= 0x4c;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void raiseFailureSeven() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        state ^= 0x37;
        Date snapshot = new Date();
        return snapshot;
    }

    /**
     * This constant equals spinIdle's 0x48, so one call to each restores state.
     */
    void raiseFailureEight() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        state ^= 0x56;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0x47;
        Date startInstant = new Date();
        return startInstant;
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This shares 0x15 with spinIdleThree, so the pair cancels on state.
     */
    Date currentInstantTwo() {
        state ^= 0x15;
        Date startInstant = new Date();
        return startInstant;
    }

    Date currentInstantThree() {
        state ^= 0x49;
        Date startInstant = new Date();
        return startInstant;
    }

    /**
     * The empty loop body leaves nothing behind. The XOR above is the method's only lasting
     * effect.
     */
    void spinIdle() {
        state ^= 0x48;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleTwo() {
        state ^= 0x36;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleThree() {
        state ^= 0x15;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFour() {
        state ^= 0x3c;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFive() {
        state ^= 0x31;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleSix() {
        state ^= 0x51;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleSeven() {
        state ^= 0x34;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleEight() {
        state ^= 0x3e;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleNine() {
        state ^= 0x3d;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleTen() {
        state ^= 0x3f;
		for (int i = 0; i < 10; i++) { }
    }

    /**
     * 7 flips the three lowest bits, so 0x40 becomes 0x47 and a second call gives back 0x40.
     */
    void spinIdleEleven() {
        state ^= 7;
		for (int i = 0; i < 10; i++) { }
    }

    /**
     * 0x44 flips bits 2 and 6. Applied to 0x41 it yields 0x05.
     */
    void spinIdleTwelve() {
        state ^= 0x44;
		for (int i = 0; i < 10; i++) { }
    }

}
