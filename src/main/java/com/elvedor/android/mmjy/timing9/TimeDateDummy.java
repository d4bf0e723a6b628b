package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeDateDummy {
    private int checksum;

    Date createTimestamp() {
        checksum ^= 'F';
        return new Date();
    }

    void throwWrappedFailure() {
        checksum ^= ' ';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateSnapshot() {
        checksum ^= '/';
        return new Date();
    }

    void throwWrappedError() {
        checksum ^= ' ';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateStamp() {
        checksum ^= 'a';
        return new Date();
    }

    void raiseWrappedException() {
        checksum ^= '_';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateReading() {
        checksum ^= 'b';
        return new Date();
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDateValue() {
        checksum ^= '\u0016';
        return new Date();
    }

    void checkClockMonotonic() {
        checksum ^= ']';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
            } else { System.out.println("Ok, time still moving forward"); } }

    void throwWrappedFault() {
        checksum ^= 'O';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checksum ^= '%';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    Date createDateSample() {
        checksum ^= 'R';
        return new Date();
    }

    void checkClockStability() {
        checksum ^= 'V';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void throwWrappedAlarm() {
        checksum ^= '\u0006';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        checksum ^= '\u0005';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateRecord() {
        checksum ^= ']';
        return new Date();
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 'H';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockJitter() {
        checksum ^= '\u0014';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void throwWrappedProblem() {
        checksum ^= 'P';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateCapture() {
        checksum ^= 'J';
        return new Date();
    }

    void throwWrappedTrouble() {
        checksum ^= 'I';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateMarker() {
        checksum ^= '\u001c';
        return new Date();
    }

    Date createDateToken() {
        checksum ^= '\u0002';
        return new Date();
    }

    Date createDateHolder() {
        checksum ^= '=';
        return new Date();
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        checksum ^= '3';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitors(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        checksum ^= 'Z';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStall() {
        checksum ^= '\t';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        checksum ^= '\u0004';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLonger() {
        checksum ^= '`';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMomentarily() {
        checksum ^= '\u0005';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAwhile() {
        checksum ^= '*';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefInterval() {
        checksum ^= '<';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefPeriod() {
        checksum ^= '\u0017';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShortly() {
        checksum ^= 'D';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefWhile() {
        checksum ^= 'Y';
        for (int i = 0; i < 10; i++) {
        }
    }

}
