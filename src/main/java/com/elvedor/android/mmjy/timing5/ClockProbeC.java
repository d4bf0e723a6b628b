/*
 * One private int is XORed with a fixed constant by every instance method before its own action,
 * while the static greeting methods leave it alone. Eight getters return a new Date for the
 * current time. Eleven clock methods compare successive millisecond readings and print which
 * relation they saw. Nine methods run an empty ten-step loop, and four methods always throw a
 * wrapped exception. No call order is required: each method works alone, and the field is the only
 * state they share.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbeC {
    /**
     * Int default of 0. Several methods reuse a constant, so their effects cancel in pairs:
     * loopHalt and loopCycle both apply 15, checkClockRun and loopTurn both apply 100, and
     * checkClockFlow and throwOverflow both apply 3. Calling getTimeBase and then loopBlank, both
     * 4, from 0 gives 4 and then 0 again.
     */
    private int scrambleCode;

    /**
     * Neither this method nor the seven greeters below read args, so null or an empty array makes
     * no difference. Each call writes one Hello line to standard output.
     */
    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUsers(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriends(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each getter XORs its constant into the field and returns a newly created Date holding the
     * current time, so no Date instance is shared between calls or callers.
     */
    Date getTimeValue() {
        scrambleCode ^= 91;
        return new Date();
    }

    Date getMomentDate() {
        scrambleCode ^= 81;
        return new Date();
    }

    Date getTimeSlot() {
        scrambleCode ^= 53;
        return new Date();
    }

    Date getFrameDate() {
        scrambleCode ^= 71;
        return new Date();
    }

    Date getTimeBase() {
        scrambleCode ^= 4;
        return new Date();
    }

    Date getLoopDate() {
        scrambleCode ^= 10;
        return new Date();
    }

    Date getSlotDate() {
        scrambleCode ^= 27;
        return new Date();
    }

    Date getLiveDate() {
        scrambleCode ^= 78;
        return new Date();
    }

    /**
     * earlier is read once, but each condition calls the clock again, so the backwards test and
     * the equality test see different readings. For example, with earlier 2000, a next read of
     * 2000 fails the less-than test, a third read of 2001 fails equality, and the forward message
     * prints. A clock stepped back between the first two reads prints the time-travel line. The
     * ten clock methods after this one repeat the logic with other constants.
     */
    void checkClockPulse() {
        scrambleCode ^= 36;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStep() {
        scrambleCode ^= 32;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlow() {
        scrambleCode ^= 3;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHealth() {
        scrambleCode ^= 98;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockWindow() {
        scrambleCode ^= 51;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTick() {
        scrambleCode ^= 26;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDelta() {
        scrambleCode ^= 12;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRelay() {
        scrambleCode ^= 56;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRun() {
        scrambleCode ^= 100;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpin() {
        scrambleCode ^= 66;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLoop() {
        scrambleCode ^= 14;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop has no body and its counter is local, so apart from the field update nothing
     * observable results. The eight loop methods below share this form.
     */
    void loopBlank() {
        scrambleCode ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopPass() {
        scrambleCode ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopHalt() {
        scrambleCode ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopBreathe() {
        scrambleCode ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopHold() {
        scrambleCode ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopRest() {
        scrambleCode ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTurn() {
        scrambleCode ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopRound() {
        scrambleCode ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopCycle() {
        scrambleCode ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The checked Exception is thrown and caught within the method, then rethrown inside a
     * RuntimeException, so there is no throws clause and no normal return. The field is XORed
     * before the throw. A caller that catches the RuntimeException can reach the original through
     * getCause, whose message is Failed.
     */
    void throwPending() {
        scrambleCode ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwAbort() {
        scrambleCode ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwOverflow() {
        scrambleCode ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The field update happens before the throw, so calling throwSnag twice and catching both
     * failures leaves the field as it was, since x ^ 75 ^ 75 = x.
     */
    void throwSnag() {
        scrambleCode ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
