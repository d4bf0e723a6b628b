package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe9 {
    private int checksum;

    void throwFailureOne() {
        checksum = '4' > 0 ? checksum ^ '4' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateOne() {
        checksum = '6' > 0 ? checksum ^ '6' : checksum;
        return new Date();
    }

    void checkClockDriftOne() {
        checksum = 'c' > 0 ? checksum ^ 'c' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        checksum = 'U' > 0 ? checksum ^ 'U' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTwo() {
        checksum = 23 > 0 ? checksum ^ 23 : checksum;
        return new Date();
    }

    void checkClockDriftTwo() {
        checksum = 28 > 0 ? checksum ^ 28 : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateThree() {
        checksum = 4 > 0 ? checksum ^ 4 : checksum;
        return new Date();
    }

    void throwFailureThree() {
        checksum = 'A' > 0 ? checksum ^ 'A' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftThree() {
        checksum = 'Z' > 0 ? checksum ^ 'Z' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFour() {
        checksum = 'U' > 0 ? checksum ^ 'U' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftFive() {
        checksum = 'T' > 0 ? checksum ^ 'T' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        checksum = 'G' > 0 ? checksum ^ 'G' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSix() {
        checksum = '_' > 0 ? checksum ^ '_' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        checksum = 23 > 0 ? checksum ^ 23 : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFour() {
        checksum = '.' > 0 ? checksum ^ '.' : checksum;
        return new Date();
    }

    public static void sayHelloFour(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSeven() {
        checksum = ']' > 0 ? checksum ^ ']' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFive() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        return new Date();
    }

    public static void sayHelloFive(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftEight() {
        checksum = '\u0002' > 0 ? checksum ^ '\u0002' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftNine() {
        checksum = '\u0006' > 0 ? checksum ^ '\u0006' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSix() {
        checksum = '\f' > 0 ? checksum ^ '\f' : checksum;
        return new Date();
    }

    public static void sayHelloSeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        checksum = '3' > 0 ? checksum ^ '3' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNine(String[] strings) {
        System.out.println("Hello");
    }

    Date readDateSeven() {
        checksum = '6' > 0 ? checksum ^ '6' : checksum;
        return new Date();
    }

    void throwFailureEight() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateEight() {
        checksum = 'R' > 0 ? checksum ^ 'R' : checksum;
        return new Date();
    }

    void throwFailureNine() {
        checksum = 31 > 0 ? checksum ^ 31 : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopOne() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        checksum = 16 > 0 ? checksum ^ 16 : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        checksum = 'A' > 0 ? checksum ^ 'A' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        checksum = 'b' > 0 ? checksum ^ 'b' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        checksum = 'W' > 0 ? checksum ^ 'W' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

}
