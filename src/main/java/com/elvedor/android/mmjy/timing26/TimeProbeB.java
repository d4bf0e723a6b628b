/*
 * Keeps a private int, state, that each instance method XORs with a fixed constant and then either
 * returns a new Date, throws a wrapped exception, prints a clock comparison, or loops ten times
 * doing nothing. The static sayHello methods print "Hello" and are the only members that leave
 * state alone. Because XOR is commutative and undoes itself, the value of state after any sequence
 * of calls depends only on how many times each constant was applied, odd or even. Several methods
 * share a constant, so their effects cancel each other.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeB {
    /**
     * Defaults to 0 and only ever changes through XOR with constants below 128, which keeps it in
     * the range 0 to 127.
     */
    private int state;
    
    /**
     * Each call allocates a new Date, so two calls return distinct objects even when their times
     * are equal.
     */
    Date date2() { state = state ^ 10; return new Date();}
    
    /**
     * Does not read args and does not touch any instance, so it can be called with null or an
     * empty array.
     */
    public static void sayHello4(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello5(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock6() { 
    // Flips state before any clock reading, so the flip happens whichever message is printed.
    state = state ^ 52; 

    // The conditions below each take a fresh reading instead of reusing one, so up to three
    // readings are compared against this start value.
    long startTime = System.currentTimeMillis();
    // Taken only when the wall clock moved backwards between readings, which currentTimeMillis
    // allows since it follows system time.
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    // Chosen when the third reading still equals startTime, as when every reading lands in the
    // same millisecond.
    System.out.println("Time stood still!");
    }else{
    // Reached for all other outcomes, including a second reading equal to startTime followed by a
    // third that has moved on.
    System.out.println("Ok, time still moving forward");
    }
    }
    
    Date date9() { state = state ^ 39; return new Date();}
    
    /**
     * Uses 20 like date15, so calling both once from 0 gives 20 ^ 20 = 0.
     */
    void checkClock10() { 
    state = state ^ 20; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void checkClock12() { 
    state = state ^ 81; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    /**
     * Shares 94 with fail37; calling this once and fail37 once leaves state where it started, even
     * though fail37 throws.
     */
    void checkClock13() { 
    state = state ^ 94; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void checkClock14() { 
    state = state ^ 32; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    Date date15() { state = state ^ 20; return new Date();}
    
    /**
     * The XOR with 5 happens before the throw, and spin0 also uses 5, so fail16 followed by spin0
     * restores state.
     */
    void fail16() { 
    state = state ^ 5; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    // The checked Exception is wrapped so no throws clause is needed; getCause() returns the
    // Exception carrying "Failed".
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello17(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * checkClock18 and checkClock38 both use 78, so one call of each cancels out.
     */
    void checkClock18() { 
    state = state ^ 78; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    void fail19() { 
    state = state ^ 37; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void fail20() { 
    // State stays flipped after the exception escapes, so a caller that catches it and retries
    // flips state back with the second call.
    state = state ^ 60; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    Date date22() { state = state ^ 87; return new Date();}
    
    void fail23() { 
    state = state ^ 68; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    Date date25() { state = state ^ 46; return new Date();}
    
    void fail26() { 
    state = state ^ 59; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello27(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello28(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock29() { 
    state = state ^ 75; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    public static void sayHello30(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Shares 81 with checkClock12, so these two cancel exactly as the other matching pairs do.
     */
    void fail32() { 
    state = state ^ 81; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    public static void sayHello34(java.lang.String[] args) {
        System.out.println("Hello");
    }
    
    void fail35() { 
    state = state ^ 56; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void fail36() { 
    state = state ^ 70; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void fail37() { 
    state = state ^ 94; 

    try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
    
    void checkClock38() { 
    state = state ^ 78; 

    long startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime ){
    System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis() == startTime){
    System.out.println("Time stood still!");
    }else{
    System.out.println("Ok, time still moving forward");
    }
    }
    
    /**
     * Flips state by 33; the empty loop runs ten times and has no other effect.
     */
    void spin11() {
    state = state ^ 33;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin7() {
    state = state ^ 77;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin24() {
    state = state ^ 55;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin39() {
    state = state ^ 69;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin1() {
    state = state ^ 65;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin3() {
    state = state ^ 24;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin33() {
    state = state ^ 43;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    /**
     * 5 is the smallest constant here; from 0 this leaves state at 5, and from 5 it returns state
     * to 0.
     */
    void spin0() {
    state = state ^ 5;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin31() {
    state = state ^ 64;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    void spin8() {
    state = state ^ 57;

    for (int i = 0; i < 10; i++) {

    }
    }
    
    /**
     * From 0, calling spin21 then spin8 gives 13 ^ 57 = 52, and the reverse order gives the same
     * 52.
     */
    void spin21() {
    state = state ^ 13;

    for (int i = 0; i < 10; i++) {

    }
    }
    
}
