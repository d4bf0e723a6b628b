/*
 * Holds small instance probes that each XOR a constant into a private int and then do one fixed
 * job. The jobs are comparing clock readings, building a Date for the current moment, running an
 * empty loop, or raising a wrapped exception; a set of static methods only prints a line. No
 * method branches on or returns state, so the probes can run in any order. Because XOR undoes
 * itself, running the same probe twice puts state back where it was.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Starts at 0 and every instance method XORs its own constant into it: for example, 0 becomes
     * 0x10 after throwWrapped11, then 0x10 ^ 0x1e = 0x0e after currentDate4.
     */
    private int state;
    void throwWrapped11(){
        // The toggle runs before the try, so it stays applied even though the method always ends
        // by throwing.
        state^=0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause; the
            // caller gets a RuntimeException whose getCause() is the Exception with message
            // "Failed".
            throw new RuntimeException(e);
        }
    }
    Date currentDate4(){
        state^=0x1e;
        // Each call builds a separate Date object holding the clock reading taken at that moment.
        return new Date();
    }
    public static void printHello1(String args[]){
        // Static, so it cannot touch state; args is never read, so any array or null prints the
        // same line.
        System.out.println("Hello");
    }
    public static void printHello2(String args[]){
        System.out.println("Hello");
    }
    Date currentDate2(){
        state^=3;
        return new Date();
    }
    void checkClockOrder6(){
        state^=0x14;
        // start is read once, but each condition below calls currentTimeMillis again, so the two
        // comparisons may see different readings.
        long start = System.currentTimeMillis();
        // Traced example: start = 1000, the first check reads 1000 (not less) and the second reads
        // 1001 (not equal), so the last branch prints. The first branch needs the wall clock to be
        // set back between readings, which currentTimeMillis allows because it follows system
        // time.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder4(){
        state^=0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder7(){
        state^=5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder8(){
        state^=6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrapped1(){
        state^=0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate3(){
        state^=0x64;
        return new Date();
    }
    public static void printHello6(String args[]){
        System.out.println("Hello");
    }
    void throwWrapped10(){
        state^=0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello3(String args[]){
        System.out.println("Hello");
    }
    public static void printHello9(String args[]){
        System.out.println("Hello");
    }
    public static void printHello8(String args[]){
        System.out.println("Hello");
    }
    public static void printHello7(String args[]){
        System.out.println("Hello");
    }
    void spinLoop8(){
        state^=0x14;
        // Runs ten times with i from 0 to 9 and an empty body, so the XOR above is the method's
        // only lasting effect.
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop5(){
        state^=3;
        for (int i=0; i<10; i++) {
        }
    }
    public static void printHello5(String args[]){
        System.out.println("Hello");
    }
    void checkClockOrder1(){
        state^=0x29;
        long start = System.currentTimeMillis();
        // Same three-way clock test as the other checkClockOrder methods; only the constant XORed
        // into state differs, here 0x29.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void spinLoop4(){
        state^=4;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDate5(){
        state^=0x1d;
        return new Date();
    }
    void throwWrapped9(){
        state^=0x24;
        try {
            // The Exception is thrown and caught inside the same method, so the catch always runs
            // and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped3(){
        state^=0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped5(){
        state^=0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate1(){
        state^=0xa;
        return new Date();
    }
    void checkClockOrder2(){
        state^=0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder3(){
        state^=0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrapped2(){
        state^=0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped8(){
        state^=0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop3(){
        state^=0x22;
        for (int i=0; i<10; i++) {
        }
    }
    void spinLoop2(){
        state^=0x2a;
        for (int i=0; i<10; i++) {
        }
    }
    void checkClockOrder5(){
        state^=9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrapped4(){
        state^=0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop1(){
        state^=0x5a;
        for (int i=0; i<10; i++) {
        }
    }
    public static void printHello4(String args[]){
        System.out.println("Hello");
    }
    Date currentDate8(){
        // XOR with 0x1 flips only the lowest bit, so repeated calls alternate state between two
        // values, e.g. 0 and 1.
        state^=0x1;
        return new Date();
    }
    void throwWrapped6(){
        state^=0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped7(){
        state^=0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
