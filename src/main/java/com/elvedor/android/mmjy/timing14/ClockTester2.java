/*
 * Each instance method flips bits of one private int with its own XOR constant and then does one
 * simple thing. That thing is building a Date for the current instant, throwing an unchecked
 * exception, comparing successive wall-clock readings and printing the result, or running an empty
 * counting loop. The static methods print a greeting and touch no state. XOR is commutative and
 * self-inverse, so checksum depends only on which methods ran an odd number of times, not on their
 * order. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockTester2 {
    /**
     * Starts at 0 like any int field and changes only through XOR with the constants below, so it
     * cannot overflow. For example, getDateFirst then getDateSecond gives 0 ^ 49 ^ 39 = 22, and
     * the reverse order gives the same 22.
     */
    private int checksum;


    /**
     * Returns a new Date set to the current time in milliseconds at construction. Each call yields
     * a separate object, so changing one returned Date leaves the others as they were.
     */
    Date getDateFirst() {
        // Applying the same constant twice cancels out: 0 ^ 49 = 49, then 49 ^ 49 = 0, so calling
        // this method twice restores checksum.
        checksum ^= 49;
        Date d=new Date();
        return d;
    }

    Date getDateSecond() {
        checksum ^= 39;
        Date d=new Date();
        return d;
    }

    /**
     * Toggles checksum first and then always throws, so the toggle stays in effect even though the
     * caller only sees the exception. The method never returns normally.
     */
    void throwFailureFirst() {
        checksum ^= 17;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause. The inner exception, with message "Failed", stays reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading t and compares it with later readings of
     * System.currentTimeMillis(), printing one of three messages. That clock is wall time and can
     * step backwards when the system time is adjusted, which is the only way the first message
     * prints.
     */
    void checkClockFirst() {
        checksum ^= 26;

        long t=System.currentTimeMillis();
        // Each condition calls currentTimeMillis again rather than reusing one reading, so the two
        // tests compare t against two different later instants.
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date getDateThird() {
        checksum ^= 57;
        Date d=new Date();
        return d;
    }

    void throwFailureSecond() {
        // The constant 20 also appears in throwFailureThird, throwFailureNinth and
        // checkClockThird, so any two of these calls cancel: with checksum at 5, 5 ^ 20 = 17 and
        // 17 ^ 20 = 5 again, even though the throwing ones end in an exception.
        checksum ^= 20;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateFourth() {
        checksum ^= 47;
        Date d=new Date();
        return d;
    }

    void throwFailureThird() {
        checksum ^= 20;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourth() {
        checksum ^= 48;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSecond() {
        checksum ^= 74;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Static and ignores args, so it runs without an instance and cannot change any checksum. Each
     * call prints one line to standard output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThird() {
        checksum ^= 20;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClockFourth() {
        checksum ^= 3;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * The toggle happens before the Date is built, so checksum has already changed by the time the
     * caller receives the result.
     */
    Date getDateFifth() {
        checksum ^= 91;
        Date d=new Date();
        return d;
    }

    void throwFailureFifth() {
        checksum ^= 57;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSixth() {
        checksum ^= 78;
        Date d=new Date();
        return d;
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSixth() {
        checksum ^= 37;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeventh() {
        checksum ^= 42;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFifth() {
        checksum ^= 39;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSeventh() {
        checksum ^= 45;
        Date d=new Date();
        return d;
    }

    void throwFailureEighth() {
        checksum ^= 88;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNinth() {
        // The third method here using 20. Calling throwFailureSecond, throwFailureThird and this
        // one once each leaves checksum flipped by 20 overall, because two of the three toggles
        // cancel.
        checksum ^= 20;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSixth() {
        checksum ^= 11;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void throwFailureTenth() {
        checksum ^= 16;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeventh() {
        checksum ^= 88;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClockEighth() {
        checksum ^= 63;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date getDateEighth() {
        checksum ^= 16;
        Date d=new Date();
        return d;
    }

    void checkClockNinth() {
        checksum ^= 4;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEleventh() {
        checksum ^= 88;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles checksum and then counts i from 0 to 9 with an empty body. The toggle is the only
     * state change this method makes.
     */
    void spinLoopFirst() {
        checksum ^= 58;
        // The semicolon right after the for header is the whole loop body, and i is local to the
        // loop.
        for(int i=0;i<10;i++);
    }

    void spinLoopSecond() {
        checksum ^= 87;
        for(int i=0;i<10;i++);
    }

    void spinLoopThird() {
        checksum ^= 84;
        for(int i=0;i<10;i++);
    }

    void spinLoopFourth() {
        checksum ^= 18;
        for(int i=0;i<10;i++);
    }

    void spinLoopFifth() {
        checksum ^= 35;
        for(int i=0;i<10;i++);
    }

    /**
     * 64 has a single set bit, so this call flips only bit 6 of checksum: 0 ^ 64 = 64, and a
     * second call gives 0.
     */
    void spinLoopSixth() {
        checksum ^= 64;
        for(int i=0;i<10;i++);
    }
}
