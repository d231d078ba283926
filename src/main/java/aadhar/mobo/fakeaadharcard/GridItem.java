package aadhar.mobo.fakeaadharcard;

public class GridItem {
    int id;
    String name;

    public GridItem(int id, String s) {
        this.id = id;
        this.name = s;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
