package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class StampProbe {
    private int checksum;
    Date createDateFirst() {
        checksum ^= ')';
        return new Date();
    }
    public static void printHelloFirst(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void throwFailureFirst() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportTimeFirst() {
        checksum ^= ':';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeSecond() {
        checksum ^= 'C';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeThird() {
        checksum ^= '[';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureSecond() {
        checksum ^= '>';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportTimeFourth() {
        checksum ^= '.';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureThird() {
        checksum ^= ' ';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureFourth() {
        checksum ^= 'G';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateSecond() {
        checksum ^= '\r';
        return new Date();
    }
    void throwFailureFifth() {
        checksum ^= 'B';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSecond(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThird(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void reportTimeFifth() {
        checksum ^= '>';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeSixth() {
        checksum ^= '>';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeSeventh() {
        checksum ^= ',';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloFourth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    Date createDateThird() {
        checksum ^= ';';
        return new Date();
    }
    public static void printHelloFifth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void reportTimeEighth() {
        checksum ^= ':';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateFourth() {
        checksum ^= 'c';
        return new Date();
    }
    Date createDateFifth() {
        checksum ^= ',';
        return new Date();
    }
    public static void printHelloSixth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void throwFailureSixth() {
        checksum ^= '^';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportTimeNinth() {
        checksum ^= 'Q';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureSeventh() {
        checksum ^= '\b';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateSixth() {
        checksum ^= '\u000f';
        return new Date();
    }
    public static void printHelloSeventh(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEighth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNinth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTenth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void idleLoopFirst() {
        checksum ^= '\u000b';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSecond() {
        checksum ^= '\'';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopThird() {
        checksum ^= '\u0003';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopFourth() {
        checksum ^= 1;
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopFifth() {
        checksum ^= '\u0011';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSixth() {
        checksum ^= '\u0012';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSeventh() {
        checksum ^= '^';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopEighth() {
        checksum ^= 20;
        int i = 0;
        while (i < 10)
            i++;
    }
}
