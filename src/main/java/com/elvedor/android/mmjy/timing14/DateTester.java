/*
 * A set of instance methods that share one private int, each XOR-ing in a fixed constant before
 * building a current-time Date, throwing a wrapped exception, printing a verdict from repeated
 * clock readings, or running a ten-step empty loop. The static greeting methods stand apart from
 * that state. The final checksum reflects only the parity of calls to each method, so callers may
 * invoke them in any order and any number of times.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateTester {
    /**
     * Every change is an XOR with a small constant, so the value stays a non-negative int and any
     * method called twice leaves it unchanged.
     */
    private int checksum;


    /**
     * Needs no instance and reads nothing from args; printing "Hello" is its whole effect.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly constructed Date holding the moment of the call. getDateSeventh uses the
     * same constant 67, so calling both turns 0 into 67 and back to 0.
     */
    Date getDateFirst() {
        checksum ^= 67;
        Date d=new Date();
        return d;
    }

    /**
     * Control always leaves through the throw in the catch block, so code after a call to this
     * method runs only if the caller catches RuntimeException.
     */
    void throwFailureFirst() {
        checksum ^= 12;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // The wrapper's cause is the Exception created just above, so callers that inspect
            // getCause() see the "Failed" message.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the millisecond clock once into t and then up to twice more inside the conditions.
     * Each branch compares t with a newer reading, not two fixed values.
     */
    void checkClockFirst() {
        checksum ^= 54;

        long t=System.currentTimeMillis();
        // Only a backwards step of the system clock between the two readings can make this test
        // true; normally the clock is equal or ahead.
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date getDateSecond() {
        checksum ^= 30;
        Date d=new Date();
        return d;
    }

    Date getDateThird() {
        checksum ^= 22;
        Date d=new Date();
        return d;
    }

    void checkClockSecond() {
        checksum ^= 68;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date getDateFourth() {
        checksum ^= 34;
        Date d=new Date();
        return d;
    }

    Date getDateFifth() {
        checksum ^= 2;
        Date d=new Date();
        return d;
    }

    void checkClockThird() {
        checksum ^= 59;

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

    Date getDateSixth() {
        checksum ^= 66;
        Date d=new Date();
        return d;
    }

    void throwFailureSecond() {
        checksum ^= 84;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThird() {
        checksum ^= 29;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFifth() {
        checksum ^= 99;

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
     * Identical to the other printHello methods: static, ignores its parameter, and leaves
     * checksum alone.
     */
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFourth() {
        checksum ^= 74;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 50 has already happened when the exception leaves, so a caller that catches it
     * still sees checksum changed.
     */
    void throwFailureFifth() {
        checksum ^= 50;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSixth() {
        checksum ^= 8;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClockSeventh() {
        checksum ^= 40;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void throwFailureSixth() {
        checksum ^= 17;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeventh() {
        checksum ^= 51;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEighth() {
        checksum ^= 14;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSeventh() {
        checksum ^= 67;
        Date d=new Date();
        return d;
    }

    void throwFailureNinth() {
        // checkClockFourth uses the same constant 4, so with checksum at 10 the pair gives 10 ^ 4
        // = 14, then 14 ^ 4 = 10.
        checksum ^= 4;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTenth() {
        checksum ^= 49;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEleventh() {
        checksum ^= 43;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateEighth() {
        checksum ^= 90;
        Date d=new Date();
        return d;
    }

    /**
     * Changes checksum and then runs an empty loop of ten iterations. The loop affects no field.
     */
    void spinLoopFirst() {
        checksum ^= 86;
        for(int i=0;i<10;i++);
    }

    void spinLoopSecond() {
        checksum ^= 10;
        for(int i=0;i<10;i++);
    }

    void spinLoopThird() {
        checksum ^= 36;
        for(int i=0;i<10;i++);
    }

    void spinLoopFourth() {
        checksum ^= 52;
        for(int i=0;i<10;i++);
    }

    void spinLoopFifth() {
        checksum ^= 15;
        for(int i=0;i<10;i++);
    }

    void spinLoopSixth() {
        checksum ^= 91;
        for(int i=0;i<10;i++);
    }

    void spinLoopSeventh() {
        checksum ^= 94;
        for(int i=0;i<10;i++);
    }

    /**
     * The last spin loop; like the others, it is the XOR and not the loop that changes the object.
     */
    void spinLoopEighth() {
        checksum ^= 33;
        for(int i=0;i<10;i++);
    }
}
