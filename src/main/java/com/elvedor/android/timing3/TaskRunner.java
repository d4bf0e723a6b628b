/*
 * Holds unrelated instance helpers that each first toggle the private flags field by XOR with a
 * fixed constant. Each one then throws, returns a new Date, prints a clock-comparison message or
 * runs an empty ten-step loop, and the static methods only print Hello. No method calls another,
 * so no call order is required. flags is the only shared state, and since XOR commutes its value
 * depends only on how often each constant was applied.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TaskRunner {
    /**
     * Starts at 0 for each instance and changes only by XOR, so one constant applied twice
     * cancels; from 0, currentDate1 then currentDate2 leave 11 ^ 3 = 8.
     */
    private int flags;
    /**
     * The toggle happens before the throw, so flags stays changed even though every call ends in a
     * RuntimeException wrapping a checked Exception with message Failed.
     */
    void throwFailure1(){flags ^= 9;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwFailure2(){flags ^= 40;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    /**
     * Ignores args, so null or an empty array both work; it is not named main, so the launcher
     * never starts here.
     */
    public static void printHello1(String[] args){System.out.println("Hello");}
    /**
     * Returns a new Date on each call, stamped with the time of construction, so callers may
     * mutate it without touching other results.
     */
    Date currentDate1(){flags ^= 11;return new Date();}
    void throwFailure3(){flags ^= 16;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public static void printHello2(String[] args){System.out.println("Hello");}
    public static void printHello3(String[] args){System.out.println("Hello");}
    public static void printHello4(String[] args){System.out.println("Hello");}
    Date currentDate2(){flags ^= 3;return new Date();}
    public static void printHello5(String[] args){System.out.println("Hello");}
    public static void printHello6(String[] args){System.out.println("Hello");}
    /**
     * The first reading goes into l; the if takes a second reading, and only when that is not
     * smaller does the else-if take a third, so the branch chosen may rest on two different
     * samples.
     */
    void checkClock1(){flags ^= 72;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    void throwFailure4(){flags ^= 78;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwFailure5(){flags ^= 68;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwFailure6(){flags ^= 26;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    Date currentDate3(){flags ^= 97;return new Date();}
    public static void printHello7(String[] args){System.out.println("Hello");}
    void checkClock2(){flags ^= 65;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    void throwFailure7(){flags ^= 78;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void checkClock3(){flags ^= 53;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    void throwFailure8(){flags ^= 38;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwFailure9(){flags ^= 70;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void checkClock4(){flags ^= 8;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    public static void printHello8(String[] args){System.out.println("Hello");}
    Date currentDate4(){flags ^= 77;return new Date();}
    void checkClock5(){flags ^= 97;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    void checkClock6(){flags ^= 59;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    void throwFailure10(){flags ^= 62;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void checkClock7(){flags ^= 29;long l = System.currentTimeMillis();if (System.currentTimeMillis() < l) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == l) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    /**
     * Only the flags toggle lasts; i is local and the empty body yields nothing.
     */
    void spin1(){flags ^= 70;for (int i = 0; i < 10 ; i++) {}}
    void spin2(){flags ^= 29;for (int i = 0; i < 10 ; i++) {}}
    void spin3(){flags ^= 95;for (int i = 0; i < 10 ; i++) {}}
    void spin4(){flags ^= 90;for (int i = 0; i < 10 ; i++) {}}
    void spin5(){flags ^= 43;for (int i = 0; i < 10 ; i++) {}}
    void spin6(){flags ^= 32;for (int i = 0; i < 10 ; i++) {}}
    void spin7(){flags ^= 11;for (int i = 0; i < 10 ; i++) {}}
    void spin8(){flags ^= 21;for (int i = 0; i < 10 ; i++) {}}
    void spin9(){flags ^= 32;for (int i = 0; i < 10 ; i++) {}}
    void spin10(){flags ^= 83;for (int i = 0; i < 10 ; i++) {}}
    /**
     * From 0, spin6 (32) and then spin11 (88) leave 120, and spin9, also 32, turns that back into
     * 88.
     */
    void spin11(){flags ^= 88;for (int i = 0; i < 10 ; i++) {}}
}
