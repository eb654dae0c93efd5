#!/usr/bin/env python3
"""Rebuilds the sample data: the database asset (src/main/assets/samammals.db) and the expansion
zip that the download server stand-in serves (stubs/main.1.com.ixmevo.eproducts.samammals.obb).

Zip layout, as DataMap and DataEntity read it (all ints big-endian, all entries STORED):
  Map.edf    int count, then count x (int _id, int file, int offset)
  <file>.edf at each offset: int n, then n x (string name, string type, int start, int length),
             start counted from the start of <file>.edf; string = int length + UTF-8 bytes.
Pictures and maps are solid placeholder shapes; calls are short tones; the one video is a
coloured clip made by ffmpeg (skipped when ffmpeg is missing).
"""
import base64, io, math, os, sqlite3, struct, subprocess, tempfile, wave, zipfile, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
DB = os.path.join(HERE, '..', 'src', 'main', 'assets', 'samammals.db')
ZIP = os.path.join(HERE, 'main.1.com.ixmevo.eproducts.samammals.obb')

# _id, common name, scientific name, common family, scientific family, taxonomic number, category,
# colour, calls, video
MAMMALS = [
    (1, 'Lion', 'Panthera leo', 'Cats', 'Felidae', 1, 1, (200, 150, 40), ['Roar', 'Grunt'], True),
    (2, 'Leopard', 'Panthera pardus', 'Cats', 'Felidae', 2, 1, (170, 120, 30), ['Sawing call'], False),
    (3, 'Spotted Hyaena', 'Crocuta crocuta', 'Hyaenas', 'Hyaenidae', 3, 1, (120, 100, 70), ['Whoop'], False),
    (4, 'Aardwolf', 'Proteles cristata', 'Hyaenas', 'Hyaenidae', 4, 1, (190, 170, 120), [], False),
    (5, 'Impala', 'Aepyceros melampus', 'Antelopes', 'Bovidae', 5, 2, (160, 90, 50), [], False),
    (6, 'Springbok', 'Antidorcas marsupialis', 'Antelopes', 'Bovidae', 6, 2, (210, 180, 140), [], False),
]


def png(width, height, colour, shape):
    """A solid shape on a transparent ground: 'disc', 'square' or 'full'."""
    rows = []
    for y in range(height):
        row = bytearray(b'\0')
        for x in range(width):
            if shape == 'disc':
                inside = (x - width / 2) ** 2 + (y - height / 2) ** 2 <= (min(width, height) * 0.42) ** 2
            elif shape == 'square':
                inside = width * 0.15 <= x < width * 0.85 and height * 0.15 <= y < height * 0.85
            else:
                inside = True
            row += bytes(colour + (255,)) if inside else b'\0\0\0\0'
        rows.append(bytes(row))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))


def tone(frequency, seconds=0.5, rate=8000):
    out = io.BytesIO()
    with wave.open(out, 'wb') as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate)
        w.writeframes(b''.join(struct.pack('<h', int(8000 * math.sin(2 * math.pi * frequency * i / rate)))
                               for i in range(int(seconds * rate))))
    return out.getvalue()


def video(colour):
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, 'clip.mp4')
        try:
            subprocess.run(['ffmpeg', '-loglevel', 'error', '-f', 'lavfi', '-i',
                            'color=c=0x%02x%02x%02x:s=160x120:d=1' % colour, '-pix_fmt', 'yuv420p',
                            '-c:v', 'libx264', '-bitexact', path], check=True)
        except (OSError, subprocess.CalledProcessError):
            return None
        return open(path, 'rb').read()


def media_items(mammal):
    _id, name, sci, fam, sfam, num, cat, colour, calls, has_video = mammal
    text = ("<b>%s</b> (<i>%s</i>)<br/>Family %s. A sample entry for the %s. "
            "WT:Placeholder text, not a species account." % (name, sci, sfam, name.lower()))
    items = [('Description', 'Text', text.encode('utf-8')),
             ('Picture 1', 'Image', png(160, 120, colour, 'full')),
             ('Picture 2', 'Image', png(160, 120, colour, 'disc')),
             ('Distribution', 'Map', png(120, 120, (46, 125, 50), 'square'))]
    items += [(call, 'Audio', tone(300 + 150 * i)) for i, call in enumerate(calls)]
    if has_video:
        clip = video(colour)
        if clip:
            items.append(('Clip', 'Video', clip))
    return items


def string(s):
    data = s.encode('utf-8')
    return struct.pack('>i', len(data)) + data


def edf(mammals):
    """One <file>.edf holding several mammals; returns its bytes and each mammal's offset."""
    blob, offsets = bytearray(), {}
    for mammal in mammals:
        items = media_items(mammal)
        offsets[mammal[0]] = len(blob)
        index_size = 4 + sum(8 + len(string(n)) + len(string(t)) for n, t, _ in items)
        start = len(blob) + index_size
        index = struct.pack('>i', len(items))
        for name, kind, data in items:
            index += string(name) + string(kind) + struct.pack('>ii', start, len(data))
            start += len(data)
        blob += index + b''.join(data for _, _, data in items)
    return bytes(blob), offsets


def build_zip():
    files = {1: MAMMALS[:3], 2: MAMMALS[3:]}
    records, entries = [], {}
    for number, mammals in files.items():
        entries['%d.edf' % number], offsets = edf(mammals)
        records += [(m[0], number, offsets[m[0]]) for m in mammals]
    entries['Map.edf'] = struct.pack('>i', len(records)) + b''.join(struct.pack('>iii', *r) for r in records)
    with zipfile.ZipFile(ZIP, 'w', zipfile.ZIP_STORED) as z:
        for name in ['Map.edf'] + sorted(n for n in entries if n != 'Map.edf'):
            info = zipfile.ZipInfo(name, (2012, 1, 1, 0, 0, 0))
            z.writestr(info, entries[name])


def build_db():
    if os.path.exists(DB):
        os.remove(DB)
    db = sqlite3.connect(DB)
    db.executescript("""
        CREATE TABLE android_metadata (locale TEXT);
        INSERT INTO android_metadata VALUES ('en_US');
        CREATE TABLE Languages (Language TEXT, Name TEXT, ScientificName TEXT, TaxonomicFamily TEXT, AlphabeticFamily TEXT);
        INSERT INTO Languages VALUES ('Common', 'CommonName', 'ScientificName', 'CommonFamily', 'AlphabeticFamily');
        INSERT INTO Languages VALUES ('Scientific', 'ScientificName', 'ScientificName', 'ScientificFamily', 'ScientificFamily');
        CREATE TABLE Master (_id INTEGER PRIMARY KEY, CommonName TEXT, ScientificName TEXT, CommonFamily TEXT,
            AlphabeticFamily TEXT, ScientificFamily TEXT, TaxonomicNumber INTEGER, Category INTEGER, Thumbnail TEXT);
        CREATE TABLE Sounds (_id INTEGER PRIMARY KEY, ID INTEGER, Description TEXT);
        CREATE TABLE MyList (_id INTEGER PRIMARY KEY, Entity INTEGER, Location TEXT, Region TEXT, Latitude REAL,
            Longitude REAL, Date TEXT, Time TEXT, Comments TEXT);
        CREATE TABLE Verify (Crc INTEGER);
        INSERT INTO Verify VALUES (0);
    """)
    for _id, name, sci, fam, sfam, num, cat, colour, calls, _ in MAMMALS:
        thumb = base64.b64encode(png(48, 48, colour, 'disc')).decode('ascii')
        db.execute("INSERT INTO Master VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                   (_id, name, sci, fam, name[0], sfam, num, cat, thumb))
        for call in calls:
            db.execute("INSERT INTO Sounds (ID, Description) VALUES (?, ?)", (_id, call))
    db.commit()
    db.close()


if __name__ == '__main__':
    build_db()
    build_zip()
    print(DB, os.path.getsize(DB))
    print(ZIP, os.path.getsize(ZIP))
