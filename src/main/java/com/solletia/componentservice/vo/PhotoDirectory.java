package com.solletia.componentservice.vo;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder (media-store bucket) of the album picker: its bucket id and name, the cover path, the
 * date it was added and the photos it holds in load order. Two directories are equal when both id
 * and name match, which is how the picker merges media of the same bucket.
 */
public class PhotoDirectory {

    private String      id;
    private String      coverPath;
    private String      name;
    private Long        dateAdded;
    private List<Photo> photos = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(Long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    /**
     * 目录下所有图片的路径，顺序与 getPhotos 相同
     */
    public List<String> getPhotoPaths() {
        List<String> paths = new ArrayList<>(photos.size());
        for (Photo photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    /**
     * Appends a media item; duration is null or 0 for a picture.
     */
    public void addPhoto(int id, String path, Uri uri, Long duration) {
        photos.add(new Photo(id, path, uri, duration == null ? 0 : duration));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoDirectory)) {
            return false;
        }
        PhotoDirectory other = (PhotoDirectory) o;
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(other.id)) {
            return false;
        }
        return TextUtils.equals(id, other.id) && TextUtils.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        return 31 * result + (name == null ? 0 : name.hashCode());
    }
}
