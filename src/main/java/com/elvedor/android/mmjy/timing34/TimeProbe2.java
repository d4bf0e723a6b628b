/*
 * Keeps one private int, state, which almost every instance method changes with an XOR of its own
 * constant before doing one fixed job. The jobs are: return a new Date for the current moment,
 * compare clock readings and print a message, throw a wrapped exception, or count through an empty
 * loop. XOR commutes and undoes itself, so the final state depends only on which methods ran an
 * odd number of times, not on their order. The static say methods print the same word whatever
 * their name and never touch state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 for each instance and only ever changes by XOR with constants below 128, so it
     * always stays between 0 and 127. For example, pickDate then fetchDate gives 62 ^ 81 = 111,
     * and a second pickDate gives 111 ^ 62 = 81.
     */
    private int state;

    Date pickDate() {
        // The toggle comes before the Date is built, so state changes even though the returned
        // value does not depend on it.
        state ^= 62;
        return new Date();
    }

    void checkTimeFlow() {
        state ^= 68;
        // Takes the baseline reading. Each test below calls currentTimeMillis again, so up to
        // three readings are taken, and the message depends on how the later ones compare with
        // this one.
        long monitorBaseline = System.currentTimeMillis();
        // Can only be true if the system clock was set back between the two reads, because
        // currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, which may be null or empty, and prints the same word as every other say
     * method.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 81;
        return new Date();
    }

    void throwFault() {
        state ^= 99;
        // Wrapping the checked Exception in a RuntimeException means the method needs no throws
        // clause. Callers always receive a RuntimeException whose cause carries the message
        // Failed, and the state toggle has already been applied.
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    void throwError() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    Date readDate() {
        state ^= 72;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 73;
        return new Date();
    }

    Date makeDate() {
        // Uses 68, the same constant as checkTimeFlow, so one call of each leaves state as it was.
        state ^= 68;
        return new Date();
    }

    Date dateNow() {
        state ^= 51;
        return new Date();
    }

    void checkTimeDrift() {
        state ^= 43;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 5;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBend() {
        state ^= 29;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStall() {
        state ^= 61;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        state ^= 19;
        return new Date();
    }

    void throwProblem() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception snagRecord) {
            throw new RuntimeException(snagRecord);
        }
    }

    Date newDate() {
        // Shares 19 with currentStamp, so calling both cancels out: 19 ^ 19 = 0.
        state ^= 19;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        state ^= 73;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    public static void sayThanks(String[] args) {
        System.out.println("Hello");
    }

    public static void sayOk(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        // Shares 99 with throwFault. A caller that catches throwFault's exception and then calls
        // this method finds those bits back where they started.
        state ^= 99;
        return new Date();
    }

    Date dateStamp() {
        state ^= 93;
        return new Date();
    }

    void throwAlert() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception notice) {
            throw new RuntimeException(notice);
        }
    }

    public static void sayYes(String[] args) {
        System.out.println("Hello");
    }

    public static void sayNo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayMaybe(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeHalt() {
        state ^= 2;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        state ^= 55;
        // The loop body is empty. The counter runs from 0 to 9 and is discarded, so the toggle
        // above is the only lasting effect.
        for (int iterVarA = 0; iterVarA < 10; iterVarA++) {}
    }

    void spinLoopB() {
        state ^= 56;
        for (int iterVarB = 0; iterVarB < 10; iterVarB++) {}
    }

    void spinLoopC() {
        state ^= 8;
        for (int iterVarC = 0; iterVarC < 10; iterVarC++) {}
    }

    void spinLoopD() {
        state ^= 95;
        for (int iterVarD = 0; iterVarD < 10; iterVarD++) {}
    }

    void spinLoopE() {
        state ^= 69;
        for (int iterVarE = 0; iterVarE < 10; iterVarE++) {}
    }

    void spinLoopF() {
        state ^= 1;
        for (int iterVarF = 0; iterVarF < 10; iterVarF++) {}
    }

    void spinLoopG() {
        state ^= 32;
        for (int iterVarG = 0; iterVarG < 10; iterVarG++) {}
    }

    void spinLoopH() {
        // Differs from spinLoopG's 32 by one bit: 32 ^ 33 = 1. Calling both therefore flips only
        // the lowest bit, the same as one spinLoopF call.
        state ^= 33;
        for (int iterVarH = 0; iterVarH < 10; iterVarH++) {}
    }
}
