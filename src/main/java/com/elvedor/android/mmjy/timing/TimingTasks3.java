/*
 * Gives each instance a private int mask that its instance methods update by XOR with
 * method-specific constants below 128 before a fixed, trivial action. Those actions are comparing
 * a baseline clock reading with fresh ones and printing the outcome, returning a new Date,
 * throwing a RuntimeException that wraps a checked Exception, or spinning an empty loop. The
 * static printHello methods print Hello and are independent of any instance. XOR is order-free and
 * cancels on repeat, so the mask after any sequence of calls is the XOR of the constants of
 * methods called an odd number of times; no order of calls is needed.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingTasks3 {
	/**
	 * Starts at 0 and stays between 0 and 127, because every operand XORed in is below 128.
	 */
	private int mask ; 
    void checkClock1() {
    // Flips only bit 2: mask 0 becomes 4, and a second call returns it to 0.
    mask ^= 4;    //="0000100" = 4
    // Baseline; both conditions below read the clock again instead of sharing one reading.
    long before = System.currentTimeMillis();

    // Only reachable if the wall clock is moved backwards between the baseline and this read.
    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

    void checkClock2() { 
    // checkClock24 XORs the same 51, so the pair leaves mask unchanged.
    mask ^= 51;      //="0110011" = 51
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

    Date currentDate3() {
    mask ^= 48;   //="0110000" = 48 mask
        // Constructs a new Date per call, carrying the time at construction.
        return new Date();
    }

    Date currentDate4() {
    mask ^= 70;     //="1000110" = 70 mask
        return new Date();
    }

    void throwWrapped5() {
    // Applied before the throw, so the change survives even though the method always ends with an
    // exception.
    mask ^= 76;     //="1001100" = 76 mask
    try {
            // Always thrown and caught straight away by the clause below.
            throw new Exception("Failed");
    } catch(Exception e) {
            // Rethrows unchecked with the original as the cause, so callers see RuntimeException
            // and no throws clause is needed.
            throw new RuntimeException(e);
    }
    }

     /**
      * Static and cannot see mask; args is unused.
      */
     public static void printHello6(String[] args) {
    System.out.println("Hello");
    }

    void checkClock7() {
    mask ^= 82;      //="1010010" = 82 mask
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

     public static void printHello8(String[] args) {
    System.out.println("Hello");
    }

    void checkClock9() {
    mask ^= 30;      //="0011110" = 30 mask
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

    Date currentDate10() {
    mask ^= 27;      //="0011011" = 27
        return new Date();
    }

    Date currentDate11() {
    mask ^= 58;      //="0111010" = 58mask
        return new Date();
    }
    
    void throwWrapped12() {
    // pauseLoop38 XORs 21 as well, cancelling this update.
    mask ^= 21;      //="0010101" = 21mask
    try {
            throw new Exception("Failed");
    } catch(Exception e) {
            throw new RuntimeException(e);
    }
    }
    
    Date currentDate13() {
    mask ^= 45;      //="0101101" = 45mask
        return new Date();
    }

    Date currentDate14() {
    mask ^= 87;      //="1010111" = 87mask
        return new Date();
    }
    
    void throwWrapped15() {
    // Follows the same throw-and-wrap path as throwWrapped5, with only its mask constant
    // differing.
    mask ^= 17;      //="0010001" = 17 mask
    try {
            throw new Exception("Failed");
    } catch(Exception e) {
            throw new RuntimeException(e);
    }
    }

    void checkClock16() {
    mask ^= 42;      //="0101010" = 42 mask
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

     public static void printHello17(String[] args) {
    System.out.println("Hello");
    }

     public static void printHello18(String[] args) {
    System.out.println("Hello");
    }

     public static void printHello19(String[] args) {
    System.out.println("Hello");
    }

     public static void printHello20(String[] args) {
    System.out.println("Hello");
    }

    void checkClock21() {
    mask ^= 11;      //="0001011" = 11 mask
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

    void checkClock22() {
    mask ^= 15;      //="0001111" = 15mask
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

    Date currentDate23() {
    mask ^= 55;      //="0110111" = 55 mask
        return new Date();
    }

    void checkClock24() {
    mask ^= 51;      //="0110011" = 51 mask
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

    void checkClock25() {
    // Flips bits 0 and 5; e.g. mask 4 becomes 0000100 ^ 0100001 = 0100101 = 37.
    mask ^= 33;      //="0100001" = 33 mask
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

     public static void printHello26(String[] args) {
    System.out.println("Hello");
    }

    void throwWrapped27() {
    mask ^= 20;     //="0010100" = 20 mask
    try {
            throw new Exception("Failed");
    } catch(Exception e) {
            throw new RuntimeException(e);
    }
    }

    void checkClock28() {
    mask ^= 67;      //="1000011" = 67 mask
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
    }
    else {
            System.out.println("Ok, time still moving forward");
    }
    }

    void throwWrapped29() {
    mask ^= 46;     //="0101110" = 46mask
    try {
            throw new Exception("Failed");
    } catch(Exception e) {
            throw new RuntimeException(e);
    }
    }

     public static void printHello30(String[] args) {
    System.out.println("Hello");
    }

    Date currentDate31() {
    mask ^= 25;      //="0011001" = 25 mask
        return new Date();
    }

     public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop33() {
    // Worked example: starting from 0, this gives 64; then pauseLoop34 gives 1000000 ^ 1011110 =
    // 0011110 = 30, and checkClock9 XORs 30, bringing mask back to 0.
    mask ^= 64;      //="1000000" = 64 mask
        // Ten empty iterations on a local counter; nothing escapes, so only the mask update
        // matters.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop34() {
    mask ^= 94;      //="1011110" = 94 mask
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop35() {
    // Flips the two lowest bits; e.g. mask 64 becomes 67.
    mask ^= 3;    //="0000011" = 3 mask
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop36() {
    mask ^= 66;      //="1000010" = 66 mask
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop37() {
    mask ^= 65;      //="1000001" = 65 mask
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop38() {
    mask ^= 21;      //="0010101" = 21 mask
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop39() {
    mask ^= 28;      //="0011100" = 28 mask
    	for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop40() {
    // The last of the pauseLoop methods here, differing from the others only in its constant 36.
    mask ^= 36;      //="0100100" = 36 mask
    	for (int i = 0; i < 10; i++) {
        }
    }
    
}
