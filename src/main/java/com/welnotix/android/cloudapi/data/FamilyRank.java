package com.welnotix.android.cloudapi.data;



/**
 * A family in the family ranking; the rank fields come with it.
 */
public class FamilyRank extends FamilyData {

    private int rank;
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    private long score;
    public long getScore() { return score; }
    public void setScore(long score) { this.score = score; }
}
