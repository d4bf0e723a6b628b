/*
 * Groups small methods that each do one fixed thing: throw a wrapped exception, build a Date for
 * the current moment, compare successive clock readings and print one of three messages, print a
 * greeting, or run an empty ten-step loop. Every instance method first XORs its own constant into
 * the shared int field, so that field records which of those methods have run an odd number of
 * times on this object. No method calls another, and the static greeting methods never touch the
 * field. Calls may come in any order, because XOR is commutative and only the set of calls decides
 * the final value.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class FailureAndClockChecks {
    /**
     * Starts at 0 for each new object; a call XORs in its constant, and a second call with the
     * same constant undoes it, e.g. 0 ^ 97 = 97, then 97 ^ 97 = 0. Because ^= reads and then
     * writes in two steps, calls from several threads on one instance need outside ordering for
     * the value to be predictable.
     */
    private int mixState;
    public static void printGreeting1(String[] args) {System.out.println("Hello");}
    /**
     * The XOR runs before the throw, so the field keeps the change even though this method never
     * returns normally; the checked Exception is wrapped in RuntimeException so no throws clause
     * is needed, and callers see a RuntimeException whose cause carries the message Failed.
     */
    void raiseFailure1() {mixState ^= 97;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date currentDate1(){mixState ^= 76;return new Date();}
    void raiseFailure2() {mixState ^= 80;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date currentDate2(){mixState ^= 73;return new Date();}
    void raiseFailure3() {mixState ^= 5;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Each comparison takes a fresh clock reading, so the branches test different instants: with
     * startTime 1000, a second read of 1000 skips the first branch, and a third read of 1001 then
     * prints the forward message. The first branch is taken only if the wall clock is set back
     * between reads.
     */
    void reportClockDrift1(){mixState ^= 85;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void raiseFailure4() {mixState ^= 71;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting2(String[] args) {System.out.println("Hello");}
    void reportClockDrift2(){mixState ^= 93;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    Date currentDate3(){mixState ^= 26;return new Date();}
    void raiseFailure5() {mixState ^= 6;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void raiseFailure6() {mixState ^= 75;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting3(String[] args) {System.out.println("Hello");}
    void raiseFailure7() {mixState ^= 67;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting4(String[] args) {System.out.println("Hello");}
    void reportClockDrift3(){mixState ^= 83;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    Date currentDate4(){mixState ^= 89;return new Date();}
    void raiseFailure8() {mixState ^= 85;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting5(String[] args) {System.out.println("Hello");}
    void raiseFailure9() {mixState ^= 100;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting6(String[] args) {System.out.println("Hello");}
    Date currentDate5(){mixState ^= 54;return new Date();}
    void raiseFailure10() {mixState ^= 89;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void reportClockDrift4(){mixState ^= 47;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    public static void printGreeting7(String[] args) {System.out.println("Hello");}
    Date currentDate6(){mixState ^= 33;return new Date();}
    void raiseFailure11() {mixState ^= 75;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void raiseFailure12() {mixState ^= 31;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void raiseFailure13() {mixState ^= 71;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void idleSpin1(){mixState ^= 85;for(int i = 0; i < 10; i++) {}}
    void idleSpin2(){mixState ^= 13;for(int i = 0; i < 10; i++) {}}
    void idleSpin3(){mixState ^= 98;for(int i = 0; i < 10; i++) {}}
    /**
     * Uses 98, the same constant as idleSpin3, so calling both leaves the field unchanged.
     */
    void idleSpin4(){mixState ^= 98;for(int i = 0; i < 10; i++) {}}
    void idleSpin5(){mixState ^= 100;for(int i = 0; i < 10; i++) {}}
    void idleSpin6(){mixState ^= 74;for(int i = 0; i < 10; i++) {}}
    void idleSpin7(){mixState ^= 12;for(int i = 0; i < 10; i++) {}}
    void idleSpin8(){mixState ^= 49;for(int i = 0; i < 10; i++) {}}
    void idleSpin9(){mixState ^= 36;for(int i = 0; i < 10; i++) {}}
    void idleSpin10(){mixState ^= 13;for(int i = 0; i < 10; i++) {}}
}
