/*
 * Follows the same pattern as the other probes. One XOR accumulator per instance is changed by
 * every instance method, and each method then either reports how re-read clock times compare with
 * a first reading, raises a RuntimeException wrapping a checked one, hands back a fresh Date, or
 * spins an empty ten-step loop. The static greeting methods ignore their arguments and share no
 * state. Because XOR is order-independent, any mix of calls can be replayed in a different order
 * to the same accumulator value.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DateFaultProbe {
    /**
     * Constants top out at 100, so the value stays in 0..127. createTicket, failGuarded and
     * spinStall all use 53: calling all three once is an odd count, so the net change is 53.
     * Calling any two of them cancels out.
     */
    private int checksum;

    Date createStamp() {
        this.checksum ^= 57;
        // Returns a newly allocated Date set to the current time, so callers own the object and
        // changing it affects no other result.
        return new Date();
    }

    void failQuiet() {
        this.checksum ^= 95;
        try {
            // Every call ends here, so any code after a call to this method runs only if the
            // caller catches the RuntimeException. That exception carries this Exception as its
            // cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockFlow() {
        this.checksum ^= 76;
        // The clock is read again for each comparison. If time moves between the two re-reads, the
        // equality test can fail even though the first re-read matched then, and the forward
        // message prints.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockPulse() {
        this.checksum ^= 86;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            // Only reached when a re-read is earlier than then, which takes a backward adjustment
            // of the system wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTicket() {
        this.checksum ^= 53;
        return new Date();
    }

    void failRecovered() {
        this.checksum ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failGuarded() {
        this.checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance. It prints "Hello" whatever the array holds,
     * including when it is null.
     */
    public static void printAnnounce(String[] arg) {
        System.out.println("Hello");
    }

    void failSilently() {
        this.checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockBeat() {
        this.checksum ^= 99;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHarshly() {
        this.checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockPhase() {
        this.checksum ^= 71;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] arg) {
        System.out.println("Hello");
    }

    void failLoudly() {
        this.checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failStrict() {
        this.checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTerminal() {
        // The accumulator changes even though the exception below always escapes. Callers that
        // catch it and retry apply 100 again, which undoes the first change.
        this.checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFinal() {
        this.checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createSchedule() {
        this.checksum ^= 36;
        return new Date();
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    Date createHorizon() {
        this.checksum ^= 50;
        return new Date();
    }

    void reportClockTrend() {
        this.checksum ^= 21;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTrack() {
        this.checksum ^= 4;
        return new Date();
    }

    Date createDeadline() {
        this.checksum ^= 87;
        return new Date();
    }

    void failCaught() {
        this.checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockMeasure() {
        this.checksum ^= 63;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void failTrapped() {
        this.checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createEra() {
        this.checksum ^= 75;
        return new Date();
    }

    Date createCycle() {
        this.checksum ^= 16;
        return new Date();
    }

    void spinFast() {
        this.checksum ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        // Shares 27 with spinDrain, so one call of each leaves the accumulator unchanged.
        this.checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        this.checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        this.checksum ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNoop() {
        this.checksum ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDrain() {
        this.checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelax() {
        this.checksum ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuiet() {
        this.checksum ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCool() {
        this.checksum ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFill() {
        this.checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFlux() {
        // As in the other spin methods, the empty loop leaves no state behind, so this XOR is the
        // only effect.
        this.checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }
}
