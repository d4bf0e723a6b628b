/*
 * Groups package-private helpers that each XOR a fixed constant into the private mixState field
 * and then do one small thing: return the current Date, throw an unchecked exception, print a
 * message about how two clock readings compare, or count through a short loop. The static methods
 * print Hello and never read their args parameter. No method calls another, so they can run in any
 * order. The only shared state is mixState, and since XOR with the same constant undoes itself,
 * its value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0 as an int field default; after failFast0 it is 0 ^ 49 = 49, and failWildly13
     * applies 49 again, giving 0.
     */
    private int mixState;

    /**
     * The XOR runs before the throw, so mixState keeps its new value even though the call never
     * returns normally. Callers see a RuntimeException whose cause is a checked Exception with
     * message Failed, so no throws clause is needed.
     */
    void failFast0()
{
        this.mixState ^= 49;
        throw new RuntimeException(new Exception("Failed"));

}

    void failSlow1() {
        this.mixState ^= 58;
        throw new RuntimeException(new Exception("Failed"));

}

    /**
     * Each call builds a new Date from the clock at that moment, at millisecond precision, after
     * toggling mixState with 37.
     */
    Date currentDateOne() {
        this.mixState ^= 37;

        return new Date();
    }

    void failHard2() {
        this.mixState ^= 56;
        throw new RuntimeException(new Exception("Failed"));

}

    Date currentDateTwo() {
        this.mixState ^= 54;

        return new Date();
    }

    Date currentDateThree() {
        this.mixState ^= 57;

        return new Date();
    }

    Date currentDateFour() {
        this.mixState ^= 43;

        return new Date();
    }

    /**
     * Static, so it never touches mixState; args may be null or empty because it is never read.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello");

}

    public static void printHelloTwo(String[] args) { System.out.println("Hello");

}

    public static void printHelloThree(String[] args) { System.out.println("Hello");

}

    void failSoft3() {
        this.mixState ^= 12;
        throw new RuntimeException(new Exception("Failed"));

}

    Date currentDateFive() {
        this.mixState ^= 28;

        return new Date();
    }

    void failOnce4() {
        this.mixState ^= 78;
        throw new RuntimeException(new Exception("Failed"));

}

    void failTwice5() {
        this.mixState ^= 2;
        throw new RuntimeException(new Exception("Failed"));

}

    void failAgain6() {
        this.mixState ^= 94;
        throw new RuntimeException(new Exception("Failed"));

}

    public static void printHelloFour(String[] args) { System.out.println("Hello");

}

    void failRetry7() {
        this.mixState ^= 86;
        throw new RuntimeException(new Exception("Failed"));

}

    /**
     * Stores the wall clock in start, then compares two further, separate readings against it. The
     * less-than test uses one reading and the equality test takes a fresh one, so the stood-still
     * message can be skipped even when the earlier reading matched start. A reading below start
     * can occur because currentTimeMillis follows the system clock, which can be set back.
     */
    void checkClockOne() {
        this.mixState ^= 96;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

        System.out.println("Time stood still!");

    } else {

        System.out.println("Ok, time still moving forward");

    }  }



    void failFinal8() {
        this.mixState ^= 15;
        throw new RuntimeException(new Exception("Failed"));

}

    void failQuietly9() {
        this.mixState ^= 23;
        throw new RuntimeException(new Exception("Failed"));

}

    public static void printHelloFive(String[] args) { System.out.println("Hello");

}

    public static void printHelloSix(String[] args) { System.out.println("Hello");

}

    void checkClockTwo() {
        this.mixState ^= 52;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

        System.out.println("Time stood still!");

    } else {

        System.out.println("Ok, time still moving forward");

    }  }



    void checkClockThree() {
        this.mixState ^= 83;
        long start  = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {

        System.out.println("Time stood still!");

    } else {

        System.out.println("Ok, time still moving forward");

    }  }



    Date currentDateSix() {
        this.mixState ^= 66;

        return new Date();
    }

    void failGently10() {
        this.mixState ^= 29;
        throw new RuntimeException(new Exception("Failed"));

}

    void failLater11() {
        this.mixState ^= 28;
        throw new RuntimeException(new Exception("Failed"));

}

    void failGently212() {
        this.mixState ^= 41;
        throw new RuntimeException(new Exception("Failed"));

}

    void failWildly13() {
        this.mixState ^= 49;
        throw new RuntimeException(new Exception("Failed"));

}

    public static void printHelloSeven(String[] args) { System.out.println("Hello");

}

    Date currentDateSeven() {
        this.mixState ^= 23;

        return new Date();
    }

    /**
     * The loop increments i in its body rather than its header and runs ten times, stopping when i
     * reaches 10. It returns nothing and has no lasting effect beyond the mixState toggle.
     */
    void spinOne() {
        this.mixState ^= 96;
        for (int i = 0; i < 10;) { i++; }
    }



    void spinTwo() {
        this.mixState ^= 38;
        for (int i = 0; i < 10;) { i++; }
    }



    void spinThree() {
        this.mixState ^= 54;
        for (int i = 0; i < 10;) { i++; }
    }



    void spinFour() {
        this.mixState ^= 70;
        for (int i = 0; i < 10;) { i++; }
    }



    void spinFive() {
        this.mixState ^= 67;
        for (int i = 0; i < 10;) { i++; }
    }



    void spinSix() {
        this.mixState ^= 63;
        for (int i = 0; i < 10;) { i++; }
    }



    void spinSeven() {
        this.mixState ^= 97;
        for (int i = 0; i < 10;) { i++; }
    }



    void spinEight() {
        this.mixState ^= 96;
        for (int i = 0; i < 10;) { i++; }
    }



    void spinNine() {
        this.mixState ^= 70;
        for (int i = 0; i < 10;) i++;
    }
}
